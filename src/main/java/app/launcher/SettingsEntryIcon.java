/*
 * Icon provider for a settings screen entry. It returns the fixed icon value X whatever screen
 * state is passed, so every screen gets the same icon.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ScreenState;

import strings.StringDecoder;

public final class SettingsEntryIcon extends Lambda implements Function1 {

    public static final SettingsEntryIcon INSTANCE = new SettingsEntryIcon();

    public SettingsEntryIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringDecoder.decode(-177311729402023L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.X;
    }
}
