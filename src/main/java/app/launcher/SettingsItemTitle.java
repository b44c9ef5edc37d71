package app.launcher;

import app.core.BaseApplication;
import app.core.CountFormat;

import player.unott.R;

public final class SettingsItemTitle extends ib.i_2 implements hb.a_2 {

    public static final SettingsItemTitle INSTANCE = new SettingsItemTitle();

    public SettingsItemTitle() {
        super(0);
    }

    /**
     * Same menu_settings string as the settings screen entry title.
     */
    @Override
    public Object invoke() {
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return CountFormat.getString(R.string.menu_settings, -174202173079719L);
    }
}
