package app.settings;

import hb.l_2;
import ib.i_2;

public final class MediaIconAlt extends i_2 implements l_2 {
    public static final MediaIconAlt INSTANCE = new MediaIconAlt();

    public MediaIconAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Same b1 constant as MediaIcon; the external player entry uses it.
        return net.steamcrafted.materialiconlib.a_2.b_2.b1;
    }
}
