package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

/**
 * Resolved from cfg_video_cutout on every call; the screen state does not affect it.
 */
public final class CutoutLabel extends i_2 implements l_2 {
    public static final CutoutLabel INSTANCE = new CutoutLabel();

    public CutoutLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_video_cutout);
    }
}
