/*
 * Ignores the screen state and returns a fixed IconValue constant from the material icon library,
 * the icon of the quick channel switch delay entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ChannelSwitchIcon extends Lambda implements Function1 {
    public static final ChannelSwitchIcon INSTANCE = new ChannelSwitchIcon();

    public ChannelSwitchIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.q;
    }
}
