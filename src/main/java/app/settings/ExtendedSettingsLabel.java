package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

/**
 * Same settings_extended string as ExtendedSettingsTitle and ExtendedSummary; changing the
 * resource changes all three.
 */
public final class ExtendedSettingsLabel extends i_2 implements l_2 {
    public static final ExtendedSettingsLabel INSTANCE = new ExtendedSettingsLabel();

    public ExtendedSettingsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_extended);
    }
}
