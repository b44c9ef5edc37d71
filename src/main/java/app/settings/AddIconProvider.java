/*
 * Supplies a fixed icon for a menu entry: the single shared instance ignores its argument and
 * always returns the same MaterialDrawableBuilder icon value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddIconProvider extends Lambda implements Function1 {
    public static final AddIconProvider INSTANCE = new AddIconProvider();

    public AddIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A;
    }
}
