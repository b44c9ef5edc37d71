package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

/**
 * Label for the player choice whose keys come from ExternalPlayerOptions; resolved on every call.
 */
public final class SelectPlayerLabel extends i_2 implements l_2 {
    public static final SelectPlayerLabel INSTANCE = new SelectPlayerLabel();

    public SelectPlayerLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.select_player_to_use);
    }
}
