package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

/**
 * Icon of the playerMenuType entry, the same IconValue.g2 as PrimaryHudIcon on its group.
 */
public final class SeptenaryHudIcon extends Lambda implements Function1 {
    public static final SeptenaryHudIcon INSTANCE = new SeptenaryHudIcon();

    public SeptenaryHudIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return IconValue.g2;
    }
}
