/*
 * Title supplier for the EPG settings entry; it ignores the screen state and fetches the
 * settings_epg string from the application instance each time it is invoked.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class EpgSettingsTitle extends Lambda implements Function1 {

    public static final EpgSettingsTitle INSTANCE = new EpgSettingsTitle();

    public EpgSettingsTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.getInstance().getString(R.string.settings_epg);
    }
}
