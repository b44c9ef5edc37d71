/*
 * Joins the sleep_timer and settings_player_auto_stop_live strings with ". " between them,
 * fetching both on every call; the result labels the SLEEP_TIMER entry in PlayerSettings.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class SleepTimerStopLabel extends Lambda implements Function1 {
    public static final SleepTimerStopLabel INSTANCE = new SleepTimerStopLabel();

    public SleepTimerStopLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.sleep_timer) + ". " + BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_auto_stop_live);
    }
}
