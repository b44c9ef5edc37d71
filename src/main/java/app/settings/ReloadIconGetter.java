/*
 * Icon supplier that returns the constant IconValue.r1 whatever state is passed. SettingsItems2
 * uses it on the shared reload entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ReloadIconGetter extends Lambda implements Function1 {
  public static final ReloadIconGetter INSTANCE = new ReloadIconGetter();

  @Override
  public Object invoke(Object value) {
    ScreenState screenState = (ScreenState)value;
    return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.r1;
  }

  public ReloadIconGetter() {
    super(1);
  }
}
