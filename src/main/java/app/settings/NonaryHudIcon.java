/*
 * Supplies one fixed MaterialDrawableBuilder icon value whatever ScreenState is passed in, so the
 * entry shows the same icon on every screen.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

/**
 * Icon of the hideMenu entry. It returns IconValue.r.
 */
public final class NonaryHudIcon extends Lambda implements Function1 {
    public static final NonaryHudIcon INSTANCE = new NonaryHudIcon();

    public NonaryHudIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return IconValue.r;
    }
}
