/*
 * Returns the IconValue constant y0 from the material icon library for any argument;
 * RestrictedAccessSettings passes it with the keep-access duration entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LockIconProvider extends Lambda implements Function1 {
    public static final LockIconProvider instance = new LockIconProvider();

    @Override
    public Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.y0;
    }

    public LockIconProvider() {
        super(1);
    }
}
