package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.a_2.b_2;

/**
 * Icon of the hideMenu entry. It returns b_2.r.
 */
public final class NonaryHudIcon extends Lambda implements Function1 {
    public static final NonaryHudIcon INSTANCE = new NonaryHudIcon();

    public NonaryHudIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return b_2.r;
    }
}
