/*
 * Icon provider for the adult (18+) category entry: the shared instance ignores its argument and
 * always returns one fixed MaterialDrawableBuilder icon value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchIconProvider extends Lambda implements Function1 {
    public static final SearchIconProvider INSTANCE = new SearchIconProvider();

    public SearchIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.V;
    }
}
