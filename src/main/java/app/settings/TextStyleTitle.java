/*
 * Returns the localized text style label; AppearanceSettings uses it as the title of a
 * SwitchSettingsItem placed before the font style entry.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextStyleTitle extends Lambda implements Function1 {
    public static final TextStyleTitle INSTANCE = new TextStyleTitle();

    public TextStyleTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.text_style);
    }
}
