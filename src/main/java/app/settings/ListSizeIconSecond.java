/*
 * Icon lambda that returns the IconValue constant p2, as ListSizeIcon does; ChannelListSettings
 * uses this instance on the MORE_EPG entry instead.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListSizeIconSecond extends Lambda implements Function1 {
    public static final ListSizeIconSecond INSTANCE = new ListSizeIconSecond();

    public ListSizeIconSecond() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p2;
    }
}
