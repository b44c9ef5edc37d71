/*
 * Returns the localized font style label for the menu entry whose options come from
 * FontSizeOptions and whose change runs ApplyThemeAction.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FontStyleTitle extends Lambda implements Function1 {
    public static final FontStyleTitle INSTANCE = new FontStyleTitle();

    public FontStyleTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Title of the font style entry, bound to AppSettings.THEME.
        return BaseApplication.getInstance().getString(player.unott.R.string.settings_font_style);
    }
}
