/*
 * Icon lambda that returns the IconValue constant j whatever the screen state; it is the icon of
 * the FOLD_PRIORITY_SUFFIXES entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortIcon extends Lambda implements Function1 {
    public static final SortIcon INSTANCE = new SortIcon();

    public SortIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j;
    }
}
