/*
 * Returns the MaterialDrawableBuilder icon value p2 for any ScreenState. StudioMenuItem uses this
 * shared instance as the icon of its maximize-size entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class MaximizeIcon extends Lambda implements Function1 {
  public static final MaximizeIcon INSTANCE = new MaximizeIcon();

  @Override
  public Object invoke(Object obj) {
    ScreenState screenState = (ScreenState) obj;
    return MaterialDrawableBuilder.IconValue.p2;
  }

  public MaximizeIcon() {
    super(1);
  }


}
