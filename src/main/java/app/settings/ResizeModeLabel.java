package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class ResizeModeLabel extends i_2 implements l_2 {
    public static final ResizeModeLabel INSTANCE = new ResizeModeLabel();

    public ResizeModeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Same settings_player_resize_mode string as ResizeModeTitle; its entry takes choices from
        // VolumeOptions.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_resize_mode);
    }
}
