package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * Icon of the playerMenuType entry, the same b_2.g2 as PrimaryHudIcon on its group.
 */
public final class SeptenaryHudIcon extends Lambda implements Function1 {
    public static final SeptenaryHudIcon INSTANCE = new SeptenaryHudIcon();

    public SeptenaryHudIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return b_2.g2;
    }
}
