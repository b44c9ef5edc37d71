/*
 * Icon supplier that returns the constant IconValue.Z1 on every call. SettingsItems2 uses it for
 * the group that holds the module toggles.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class MenuIconProvider extends Lambda implements Function1 {
  public static final MenuIconProvider INSTANCE = new MenuIconProvider();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Z1;
  }

  public MenuIconProvider() {
    super(1);
  }
}
