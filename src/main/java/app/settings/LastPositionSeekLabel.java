package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class LastPositionSeekLabel extends i_2 implements l_2 {
    public static final LastPositionSeekLabel INSTANCE = new LastPositionSeekLabel();

    public LastPositionSeekLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Resolved from cfg_offer_to_seek_to_last_pos on every call; the screen state does not
        // affect it.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_offer_to_seek_to_last_pos);
    }
}
