package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class PlayerSettingsLabel extends i_2 implements l_2 {
    public static final PlayerSettingsLabel INSTANCE = new PlayerSettingsLabel();

    public PlayerSettingsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Title of the top-level entry. MediaLibrarySummary also appends this settings_player
        // string.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player);
    }
}
