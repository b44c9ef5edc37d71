/*
 * Returns the localized accent text color string, used in AppearanceSettings as the title of the
 * entry bound to AppSettings.HIGHLIGHT_PALETTE.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccentTextColorTitle extends Lambda implements Function1 {
    public static final AccentTextColorTitle INSTANCE = new AccentTextColorTitle();

    public AccentTextColorTitle() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.accent_text_color);
    }
}
