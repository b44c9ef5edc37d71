/*
 * Icon lambda that returns the IconValue constant p2 whatever the screen state, used on the
 * LIST_SIZE entry; ListSizeIconSecond returns the same constant.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListSizeIcon extends Lambda implements Function1 {
    public static final ListSizeIcon INSTANCE = new ListSizeIcon();

    public ListSizeIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p2;
    }
}
