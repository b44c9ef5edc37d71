/*
 * Title supplier for the first EPG item, bound to AppSettings.EPG_UPDATE_FREQUENCY with hour-based
 * keys from CacheDurationOptions; it ignores the state and reads cfg_epg_update_frequency.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class UpdateFrequencyTitle extends Lambda implements Function1 {

    public static final UpdateFrequencyTitle INSTANCE = new UpdateFrequencyTitle();

    public UpdateFrequencyTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.getInstance().getString(R.string.cfg_epg_update_frequency);
    }
}
