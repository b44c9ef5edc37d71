/*
 * Label supplier that returns one fixed, hard-coded string literal on every call rather than
 * looking up a string resource.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ChromecastLabel extends Lambda implements Function1 {
  public static final ChromecastLabel INSTANCE = new ChromecastLabel();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return "Chromecast";
  }

  public ChromecastLabel() {
    super(1);
  }
}
