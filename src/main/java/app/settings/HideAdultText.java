/*
 * Returns the localized settings_extended_hide_adult string, the title of the HIDE_ADULT entry,
 * which ExtendedDisabledCheck ties to an ADULT_CONTENT_MODE of 0.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class HideAdultText extends Lambda implements Function1 {
    public static final HideAdultText INSTANCE = new HideAdultText();

    public HideAdultText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_extended_hide_adult);
    }
}
