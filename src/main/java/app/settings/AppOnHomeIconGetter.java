package app.settings;

import functions.Function1;
import lambdas.Lambda;

/**
 * Returns one fixed icon constant for the app-on-home entry.
 */
public final class AppOnHomeIconGetter extends Lambda implements Function1 {
  public static final AppOnHomeIconGetter INSTANCE = new AppOnHomeIconGetter();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return net.steamcrafted.materialiconlib.a_2.b_2.v2;
  }

  public AppOnHomeIconGetter() {
    super(1);
  }
}
