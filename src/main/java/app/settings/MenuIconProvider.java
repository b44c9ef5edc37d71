package app.settings;

import functions.Function1;
import lambdas.Lambda;

/**
 * Returns one fixed icon constant for the module group; the state is ignored.
 */
public final class MenuIconProvider extends Lambda implements Function1 {
  public static final MenuIconProvider INSTANCE = new MenuIconProvider();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return net.steamcrafted.materialiconlib.a_2.b_2.Z1;
  }

  public MenuIconProvider() {
    super(1);
  }
}
