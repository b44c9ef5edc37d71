/*
 * Returns the localized cfg_list_ch_no_country string, the title of the LIST_WITHOUT_COUNTRY entry
 * whose action, SaveFlagD, copies the setting into SettingFlags.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class NoCountryText extends Lambda implements Function1 {
    public static final NoCountryText INSTANCE = new NoCountryText();

    public NoCountryText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_list_ch_no_country);
    }
}
