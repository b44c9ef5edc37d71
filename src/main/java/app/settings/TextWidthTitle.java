/*
 * Returns the localized text width label, title of the AppSettings.textWidth entry that uses
 * TextStyleOptions, Android9Check and RestartRequiredAction.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextWidthTitle extends Lambda implements Function1 {
    public static final TextWidthTitle INSTANCE = new TextWidthTitle();

    public TextWidthTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.text_width_sz);
    }
}
