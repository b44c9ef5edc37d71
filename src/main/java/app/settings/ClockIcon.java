package app.settings;

import hb.l_2;
import ib.i_2;

public final class ClockIcon extends i_2 implements l_2 {
    public static final ClockIcon INSTANCE = new ClockIcon();

    public ClockIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns constant c3; the network submenu in PlayerSettings uses it.
        return net.steamcrafted.materialiconlib.a_2.b_2.c3;
    }
}
