package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

/**
 * Icon of the hideUi entry. It returns IconValue.R1 and ignores its argument.
 */
public final class TertiaryHudIcon extends Lambda implements Function1 {
    public static final TertiaryHudIcon INSTANCE = new TertiaryHudIcon();

    public TertiaryHudIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return IconValue.R1;
    }
}
