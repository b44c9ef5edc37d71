package app.settings;

import hb.l_2;
import ib.i_2;

public final class AspectIcon extends i_2 implements l_2 {
    public static final AspectIcon INSTANCE = new AspectIcon();

    public AspectIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns constant u0 regardless of the screen state passed in.
        return net.steamcrafted.materialiconlib.a_2.b_2.u0;
    }
}
