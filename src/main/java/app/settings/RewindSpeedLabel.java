package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class RewindSpeedLabel extends i_2 implements l_2 {
    public static final RewindSpeedLabel INSTANCE = new RewindSpeedLabel();

    public RewindSpeedLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Same rewind_speed resource that RewindSpeedSummary shows with an ellipsis; resolved on
        // every call.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.rewind_speed);
    }
}
