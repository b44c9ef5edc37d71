package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class NetworkLabel extends i_2 implements l_2 {
    public static final NetworkLabel INSTANCE = new NetworkLabel();

    public NetworkLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Title of the network submenu; resolved from cfg_network on every call.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_network);
    }
}
