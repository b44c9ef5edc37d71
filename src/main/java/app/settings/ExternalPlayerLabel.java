package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class ExternalPlayerLabel extends i_2 implements l_2 {
    public static final ExternalPlayerLabel INSTANCE = new ExternalPlayerLabel();

    public ExternalPlayerLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Same settings_external_player string that ExternalPlayerOptions uses to label its
        // "external" key.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_external_player);
    }
}
