/*
 * Icon provider for the channel-manager categories group itself: it ignores its argument and
 * always returns one fixed MaterialDrawableBuilder icon value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ManagerIconProvider extends Lambda implements Function1 {
    public static final ManagerIconProvider INSTANCE = new ManagerIconProvider();

    public ManagerIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i0;
    }
}
