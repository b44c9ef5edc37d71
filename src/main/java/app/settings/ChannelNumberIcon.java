/*
 * Icon lambda that returns the IconValue constant H1 from the material icon library whatever the
 * screen state; it is the icon of the CHANNEL_SORT_MODE entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelNumberIcon extends Lambda implements Function1 {
    public static final ChannelNumberIcon INSTANCE = new ChannelNumberIcon();

    public ChannelNumberIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.H1;
    }
}
