package app.settings;

import hb.l_2;
import ib.i_2;

public final class TimerIcon extends i_2 implements l_2 {
    public static final TimerIcon INSTANCE = new TimerIcon();

    public TimerIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns constant j3; the top-level PlayerSettings entry uses it.
        return net.steamcrafted.materialiconlib.a_2.b_2.j3;
    }
}
