/*
 * Icon lambda that returns the IconValue constant g3 whatever the screen state;
 * ChannelListSettings uses it on the LIST_VIEW entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListViewIcon extends Lambda implements Function1 {
    public static final ListViewIcon INSTANCE = new ListViewIcon();

    public ListViewIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g3;
    }
}
