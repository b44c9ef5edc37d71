package app.settings;

import hb.l_2;
import ib.i_2;

public final class SeekIcon extends i_2 implements l_2 {
    public static final SeekIcon INSTANCE = new SeekIcon();

    public SeekIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns constant v1 for every screen state; only the cast can fail.
        return net.steamcrafted.materialiconlib.a_2.b_2.v1;
    }
}
