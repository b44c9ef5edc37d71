/*
 * Returns the MaterialDrawableBuilder constant IconValue.h1 for any argument, so its item shows
 * one fixed icon.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class OctonaryHudIcon extends Lambda implements Function1 {
    public static final OctonaryHudIcon INSTANCE = new OctonaryHudIcon();

    public OctonaryHudIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return IconValue.h1;
    }
}
