package app.settings;

import app.core.BaseApplication;
import player.unott.R;

public final class PlayerOptionsFunction extends ib.i_2 implements hb.l_2 {
    public static final PlayerOptionsFunction INSTANCE = new PlayerOptionsFunction();

    public PlayerOptionsFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        // The size must match the three pairs filled below. The first value of each pair is a
        // literal key and the second is a localised label, so match on the key.
        xa.c_2[] pairArr = new xa.c_2[3];
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String string = BaseApplication.getInstance().getString(R.string.ch_manage_use_internal);
        pairArr[0] = new xa.c_2<>("internal", string);
        String string2 = BaseApplication.getInstance().getString(R.string.cfg_ext_player_chooser);
        pairArr[1] = new xa.c_2<>("chooser", string2);
        String string3 = BaseApplication.getInstance().getString(R.string.settings_external_player);
        pairArr[2] = new xa.c_2<>("external", string3);
        return ya.w.R(pairArr);
    }
}
