/*
 * Icon supplier that returns the constant IconValue.t1 whatever state is passed. The cast still
 * throws ClassCastException on an argument that is not a ScreenState.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class EpgIconGetter extends Lambda implements Function1 {
  public static final EpgIconGetter INSTANCE = new EpgIconGetter();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t1;
  }

  public EpgIconGetter() {
    super(1);
  }
}
