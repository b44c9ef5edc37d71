package app.settings;

import hb.l_2;
import ib.i_2;

public final class ScreenIcon extends i_2 implements l_2 {
    public static final ScreenIcon INSTANCE = new ScreenIcon();

    public ScreenIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns constant r1 for any screen state; the retry delay entry uses it.
        return net.steamcrafted.materialiconlib.a_2.b_2.r1;
    }
}
