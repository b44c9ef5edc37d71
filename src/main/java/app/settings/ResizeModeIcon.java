package app.settings;

import hb.l_2;
import ib.i_2;

public final class ResizeModeIcon extends i_2 implements l_2 {
    public static final ResizeModeIcon INSTANCE = new ResizeModeIcon();

    public ResizeModeIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns constant C1 for every screen state; only the cast can fail.
        return net.steamcrafted.materialiconlib.a_2.b_2.C1;
    }
}
