/*
 * Icon lambda that returns the IconValue constant m2 whatever the screen state;
 * ChannelListSettings uses it on the LIST_POSITION entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListPosIcon extends Lambda implements Function1 {
    public static final ListPosIcon INSTANCE = new ListPosIcon();

    public ListPosIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.m2;
    }
}
