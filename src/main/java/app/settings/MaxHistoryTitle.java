/*
 * Title supplier for the history length item, whose options come from AutoDetectedDayOptions; it
 * ignores the screen state and reads max_epg_history_to_keep from the application instance.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class MaxHistoryTitle extends Lambda implements Function1 {

    public static final MaxHistoryTitle INSTANCE = new MaxHistoryTitle();

    public MaxHistoryTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.getInstance().getString(R.string.max_epg_history_to_keep);
    }
}
