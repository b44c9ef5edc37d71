package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class FineTuneVolumeLabel extends i_2 implements l_2 {
    public static final FineTuneVolumeLabel INSTANCE = new FineTuneVolumeLabel();

    public FineTuneVolumeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Resolved from cfg_fine_tune_volume on every call; the screen state does not affect it.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_fine_tune_volume);
    }
}
