package app.settings;

import hb.l_2;
import ib.i_2;

public final class ConnectionIcon extends i_2 implements l_2 {
    public static final ConnectionIcon INSTANCE = new ConnectionIcon();

    public ConnectionIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Same p2 constant as ProfileIcon; the aspect ratio entry uses it.
        return net.steamcrafted.materialiconlib.a_2.b_2.p2;
    }
}
