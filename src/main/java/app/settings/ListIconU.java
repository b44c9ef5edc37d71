/*
 * Icon lambda that returns the IconValue constant U whatever the screen state; it is the icon of
 * the clear-custom-order entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListIconU extends Lambda implements Function1 {
    public static final ListIconU INSTANCE = new ListIconU();

    public ListIconU() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.U;
    }
}
