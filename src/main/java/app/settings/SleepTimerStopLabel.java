package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class SleepTimerStopLabel extends i_2 implements l_2 {
    public static final SleepTimerStopLabel INSTANCE = new SleepTimerStopLabel();

    public SleepTimerStopLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Joins two resources with ". ", sleep_timer first. The order is fixed here and does not
        // follow the locale.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.sleep_timer) + ". " + BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_auto_stop_live);
    }
}
