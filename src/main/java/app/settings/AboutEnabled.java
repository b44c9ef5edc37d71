/*
 * Answers false for every ScreenState it is given. AboutMenuItem passes the shared INSTANCE as one
 * of its per-state callbacks.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AboutEnabled extends Lambda implements Function1 {
  public static final AboutEnabled INSTANCE = new AboutEnabled();

  @Override
  public Object invoke(Object obj) {
    ScreenState screenState = (ScreenState) obj;
    return Boolean.FALSE;
  }

  public AboutEnabled() {
    super(1);
  }
}
