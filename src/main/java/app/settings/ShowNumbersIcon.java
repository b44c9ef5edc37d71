/*
 * Icon lambda that returns the IconValue constant M0 whatever the screen state;
 * ChannelListSettings uses it on the SHOW_CHANNEL_NUMBERS entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowNumbersIcon extends Lambda implements Function1 {
    public static final ShowNumbersIcon INSTANCE = new ShowNumbersIcon();

    public ShowNumbersIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M0;
    }
}
