package app.settings;

import hb.l_2;
import ib.i_2;

public final class MediaIcon extends i_2 implements l_2 {
    public static final MediaIcon INSTANCE = new MediaIcon();

    public MediaIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Same b1 constant as MediaIconAlt, but changing one class does not change the other.
        return net.steamcrafted.materialiconlib.a_2.b_2.b1;
    }
}
