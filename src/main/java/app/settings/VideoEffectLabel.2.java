package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class VideoEffectLabel extends i_2 implements l_2 {
    public static final VideoEffectLabel INSTANCE = new VideoEffectLabel();

    public VideoEffectLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Resolved from cfg_video_effect per call; the entry's choices come from
        // ConfigEntriesList.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_video_effect);
    }
}
