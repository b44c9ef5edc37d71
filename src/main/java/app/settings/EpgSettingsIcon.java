/*
 * Icon supplier for the EPG settings entry itself; it ignores the screen state and returns the
 * same fixed IconValue constant on every call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class EpgSettingsIcon extends Lambda implements Function1 {

    public static final EpgSettingsIcon INSTANCE = new EpgSettingsIcon();

    public EpgSettingsIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return MaterialDrawableBuilder.IconValue.N1;
    }
}
