/*
 * Icon provider used by the categories-merge entry: the shared instance ignores its argument and
 * always returns one fixed MaterialDrawableBuilder icon value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryIconProvider extends Lambda implements Function1 {
    public static final CategoryIconProvider INSTANCE = new CategoryIconProvider();

    public CategoryIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.C;
    }
}
