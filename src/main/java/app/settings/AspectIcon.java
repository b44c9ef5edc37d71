/*
 * Ignores the screen state and returns one fixed IconValue constant from the material icon
 * library, used as the icon of the archive submenu entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AspectIcon extends Lambda implements Function1 {
    public static final AspectIcon INSTANCE = new AspectIcon();

    public AspectIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u0;
    }
}
