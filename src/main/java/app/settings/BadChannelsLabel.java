package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

/**
 * Label string cfg_ban_bad_channels_qs, fetched on each call. The screen state only needs to pass
 * the cast.
 */
public final class BadChannelsLabel extends i_2 implements l_2 {
    public static final BadChannelsLabel INSTANCE = new BadChannelsLabel();

    public BadChannelsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_ban_bad_channels_qs);
    }
}
