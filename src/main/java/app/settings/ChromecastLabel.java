package app.settings;

import functions.Function1;
import lambdas.Lambda;

/**
 * Returns a fixed literal, not a string resource, so it is the same in every locale.
 */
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
