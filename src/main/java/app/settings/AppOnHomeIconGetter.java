/*
 * Icon supplier for a settings entry: it ignores the screen state and returns the same
 * IconValue.v2 constant on every call, so the icon never changes at runtime.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AppOnHomeIconGetter extends Lambda implements Function1 {
  public static final AppOnHomeIconGetter INSTANCE = new AppOnHomeIconGetter();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.v2;
  }

  public AppOnHomeIconGetter() {
    super(1);
  }
}
