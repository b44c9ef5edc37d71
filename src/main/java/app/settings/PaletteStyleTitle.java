/*
 * Returns the localized palette style label, title of the entry that stores
 * AppSettings.PALETTE_PRESET, lists PaletteOptions and opens ShowPlayerAltAction's dialog.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaletteStyleTitle extends Lambda implements Function1 {
    public static final PaletteStyleTitle INSTANCE = new PaletteStyleTitle();

    public PaletteStyleTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.settings_palette_style);
    }
}
