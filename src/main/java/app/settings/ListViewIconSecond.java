/*
 * Icon lambda that returns the IconValue constant g3, as ListViewIcon does; this instance is the
 * icon of the list view group containing LIST_VIEW.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListViewIconSecond extends Lambda implements Function1 {
    public static final ListViewIconSecond INSTANCE = new ListViewIconSecond();

    public ListViewIconSecond() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g3;
    }
}
