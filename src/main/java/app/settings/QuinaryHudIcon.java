package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

/**
 * Icon of the clock group. SenaryHudIcon returns the same IconValue.O.
 */
public final class QuinaryHudIcon extends Lambda implements Function1 {
    public static final QuinaryHudIcon INSTANCE = new QuinaryHudIcon();

    public QuinaryHudIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return IconValue.O;
    }
}
