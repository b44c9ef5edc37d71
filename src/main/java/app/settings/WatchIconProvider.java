/*
 * Icon provider for the recently-added category entry: the shared instance ignores its argument
 * and always returns one fixed MaterialDrawableBuilder icon value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WatchIconProvider extends Lambda implements Function1 {
    public static final WatchIconProvider INSTANCE = new WatchIconProvider();

    public WatchIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.w2;
    }
}
