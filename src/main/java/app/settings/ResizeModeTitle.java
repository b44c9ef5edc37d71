package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

/**
 * Same settings_player_resize_mode string as ResizeModeLabel, so the submenu and its entry share
 * one title.
 */
public final class ResizeModeTitle extends i_2 implements l_2 {
    public static final ResizeModeTitle INSTANCE = new ResizeModeTitle();

    public ResizeModeTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_resize_mode);
    }
}
