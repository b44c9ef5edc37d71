/*
 * Returns the localized current_epg_info string, the title of the channel manager entry that
 * passes SettingsItems.externalPlayerPref in eighth position instead of an AppSettings key.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class CurrentEpgText extends Lambda implements Function1 {
    public static final CurrentEpgText INSTANCE = new CurrentEpgText();

    public CurrentEpgText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.current_epg_info);
    }
}
