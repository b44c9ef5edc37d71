package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

/**
 * Resolved per call rather than cached. A non-ScreenState argument fails the cast with
 * ClassCastException.
 */
public final class RetryVideoLabel extends i_2 implements l_2 {
    public static final RetryVideoLabel INSTANCE = new RetryVideoLabel();

    public RetryVideoLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_video_retry);
    }
}
