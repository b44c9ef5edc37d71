package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class LongBufferingErrorLabel extends i_2 implements l_2 {
    public static final LongBufferingErrorLabel INSTANCE = new LongBufferingErrorLabel();

    public LongBufferingErrorLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Resolved per call. The argument must still be a ScreenState or null for the cast to
        // pass.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.assume_long_buffering_as_error);
    }
}
