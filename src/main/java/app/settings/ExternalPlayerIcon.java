package app.settings;

import hb.l_2;
import ib.i_2;

public final class ExternalPlayerIcon extends i_2 implements l_2 {
    public static final ExternalPlayerIcon INSTANCE = new ExternalPlayerIcon();

    public ExternalPlayerIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns icon constant X for every screen state; the buffer size entry uses it.
        return net.steamcrafted.materialiconlib.a_2.b_2.X;
    }
}
