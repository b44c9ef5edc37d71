package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class RetryDelayLabel extends i_2 implements l_2 {
    public static final RetryDelayLabel INSTANCE = new RetryDelayLabel();

    public RetryDelayLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Resolved from delay_before_retrying_video_on_error on every call; its options come from
        // DelayOptions.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.delay_before_retrying_video_on_error);
    }
}
