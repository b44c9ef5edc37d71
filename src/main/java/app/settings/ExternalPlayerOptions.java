package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class ExternalPlayerOptions extends i_2 implements l_2 {
    public static final ExternalPlayerOptions INSTANCE = new ExternalPlayerOptions();

    public ExternalPlayerOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Keys are the words "internal", "chooser" and "external". The "chooser" label is the same
        // string as QuickSwitchDelayOptions' "-1" entry.
        return ya.w.R(new xa.c_2[]{new xa.c_2<>("internal", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.ch_manage_use_internal)), new xa.c_2<>("chooser", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_ext_player_chooser)), new xa.c_2<>("external", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_external_player))});
    }
}
