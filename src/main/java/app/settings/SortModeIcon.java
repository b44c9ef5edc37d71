/*
 * Icon lambda that returns the IconValue constant N2 whatever the screen state;
 * ChannelListSettings uses it on the channel manager group.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortModeIcon extends Lambda implements Function1 {
    public static final SortModeIcon INSTANCE = new SortModeIcon();

    public SortModeIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.N2;
    }
}
