/*
 * Returns the constant 44 for any ScreenState. AboutMenuItem uses the shared INSTANCE in the slot
 * that SearchAction's copy fills from icon.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AboutIcon extends Lambda implements Function1 {
  public static final AboutIcon INSTANCE = new AboutIcon();

  @Override
  public Object invoke(Object obj) {
    ScreenState screenState = (ScreenState) obj;
    return 44;
  }

  public AboutIcon() {
    super(1);
  }
}
