/*
 * Returns the MaterialDrawableBuilder icon value I2 for any ScreenState. StudioMenuItem uses this
 * shared instance as the icon of its codec entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class StudioIcon extends Lambda implements Function1 {
  public static final StudioIcon INSTANCE = new StudioIcon();

  @Override
  public Object invoke(Object obj) {
    ScreenState screenState = (ScreenState) obj;
    return MaterialDrawableBuilder.IconValue.I2;
  }

  public StudioIcon() {
    super(1);
  }


}
