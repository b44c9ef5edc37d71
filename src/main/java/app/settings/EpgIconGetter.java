package app.settings;

import functions.Function1;
import lambdas.Lambda;

/**
 * Returns one fixed icon constant for LAUNCHER_ITEM.
 */
public final class EpgIconGetter extends Lambda implements Function1 {
  public static final EpgIconGetter INSTANCE = new EpgIconGetter();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return net.steamcrafted.materialiconlib.a_2.b_2.t1;
  }

  public EpgIconGetter() {
    super(1);
  }
}
