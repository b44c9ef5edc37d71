/*
 * Supplier of a fixed Material icon: invoke always returns IconValue.n1 from materialiconlib's
 * MaterialDrawableBuilder. The INSTANCE singleton lets one object serve every caller.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconProvider extends Lambda<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> implements Function0<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> {
    public static final IconProvider INSTANCE = new IconProvider();

    public IconProvider() {
        super(0);
    }

    @Override
    public net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.n1;
    }
}
