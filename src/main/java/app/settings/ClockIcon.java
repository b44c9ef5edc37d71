/*
 * Returns one fixed material icon library IconValue constant regardless of the screen state; it is
 * the network submenu entry's icon.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ClockIcon extends Lambda implements Function1 {
    public static final ClockIcon INSTANCE = new ClockIcon();

    public ClockIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.c3;
    }
}
