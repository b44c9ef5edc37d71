/*
 * Returns the MaterialDrawableBuilder constant IconValue.y2 for any argument, giving its item a
 * fixed icon.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public final class SecondaryHudIcon extends Lambda implements Function1 {
    public static final SecondaryHudIcon INSTANCE = new SecondaryHudIcon();

    public SecondaryHudIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return IconValue.y2;
    }
}
