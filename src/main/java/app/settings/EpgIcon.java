/*
 * Icon supplier that ignores the screen state and returns one fixed IconValue constant;
 * EpgSettingsScreen uses it for the user sources item.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class EpgIcon extends Lambda implements Function1 {

    public static final EpgIcon INSTANCE = new EpgIcon();

    public EpgIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return MaterialDrawableBuilder.IconValue.k3;
    }
}
