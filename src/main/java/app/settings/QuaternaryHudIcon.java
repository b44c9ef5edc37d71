package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

/**
 * Icon of the quality entry. It returns IconValue.o1 and ignores its argument.
 */
public final class QuaternaryHudIcon extends Lambda implements Function1 {
    public static final QuaternaryHudIcon INSTANCE = new QuaternaryHudIcon();

    public QuaternaryHudIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return IconValue.o1;
    }
}
