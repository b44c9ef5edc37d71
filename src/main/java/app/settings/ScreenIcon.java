/*
 * Ignores the screen state and returns a fixed material icon library IconValue constant, used as
 * the icon of the RETRY_DELAY entry in the network submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ScreenIcon extends Lambda implements Function1 {
    public static final ScreenIcon INSTANCE = new ScreenIcon();

    public ScreenIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.r1;
    }
}
