/*
 * Ignores the screen state and returns a fixed material icon library IconValue constant, used as
 * the icon of the resize mode submenu entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ProfileIcon extends Lambda implements Function1 {
    public static final ProfileIcon INSTANCE = new ProfileIcon();

    public ProfileIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p2;
    }
}
