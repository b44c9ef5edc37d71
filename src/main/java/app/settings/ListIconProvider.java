/*
 * Icon provider for the all-channels entry: the shared instance ignores its argument and always
 * returns one fixed MaterialDrawableBuilder icon value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListIconProvider extends Lambda implements Function1 {
    public static final ListIconProvider INSTANCE = new ListIconProvider();

    public ListIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.L2;
    }
}
