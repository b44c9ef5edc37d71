/*
 * Title supplier for the item whose click runs EpgLoadAction and whose summary comes from
 * EpgStatusSummary; it returns the settings_schedule_epg_reload string each time.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class ReloadEpgTitle extends Lambda implements Function1 {

    public static final ReloadEpgTitle INSTANCE = new ReloadEpgTitle();

    public ReloadEpgTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.getInstance().getString(R.string.settings_schedule_epg_reload);
    }
}
