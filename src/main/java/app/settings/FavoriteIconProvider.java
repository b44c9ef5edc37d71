/*
 * Icon provider for the favorite-channels entry: the single shared instance ignores its argument
 * and always returns the same MaterialDrawableBuilder icon value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteIconProvider extends Lambda implements Function1 {
    public static final FavoriteIconProvider INSTANCE = new FavoriteIconProvider();

    public FavoriteIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.J1;
    }
}
