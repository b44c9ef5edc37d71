/*
 * Icon lambda that returns the IconValue constant G1 whatever the screen state;
 * ChannelListSettings uses it on the sort order group, not on the lists section.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListsSectionIcon extends Lambda implements Function1 {
    public static final ListsSectionIcon INSTANCE = new ListsSectionIcon();

    public ListsSectionIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.G1;
    }
}
