/*
 * Icon lambda that returns the IconValue constant s0 whatever the screen state; it is the icon of
 * the ChannelListSettings entry itself.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListViewIconThird extends Lambda implements Function1 {
    public static final ListViewIconThird INSTANCE = new ListViewIconThird();

    public ListViewIconThird() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.s0;
    }
}
