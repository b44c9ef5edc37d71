package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

/**
 * Icon of the channelTimeOverlay entry, the same IconValue.O as its group.
 */
public final class SenaryHudIcon extends Lambda implements Function1 {
    public static final SenaryHudIcon INSTANCE = new SenaryHudIcon();

    public SenaryHudIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return IconValue.O;
    }
}
