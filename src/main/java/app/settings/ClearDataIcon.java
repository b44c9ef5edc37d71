/*
 * Icon supplier for the clear-data item in EpgSettingsScreen; it ignores the screen state and
 * always returns the same fixed IconValue constant.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ClearDataIcon extends Lambda implements Function1 {

    public static final ClearDataIcon INSTANCE = new ClearDataIcon();

    public ClearDataIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return MaterialDrawableBuilder.IconValue.X;
    }
}
