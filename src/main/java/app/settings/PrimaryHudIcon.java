package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

/**
 * Icon of the player menu and HUD group. SeptenaryHudIcon returns the same IconValue.g2.
 */
public final class PrimaryHudIcon extends Lambda implements Function1 {
    public static final PrimaryHudIcon INSTANCE = new PrimaryHudIcon();

    public PrimaryHudIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return IconValue.g2;
    }
}
