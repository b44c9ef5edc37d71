package app.settings;

import hb.l_2;
import ib.i_2;

public final class CropIcon extends i_2 implements l_2 {
    public static final CropIcon INSTANCE = new CropIcon();

    public CropIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns constant C2, which differs from ResizeModeIcon's C1.
        return net.steamcrafted.materialiconlib.a_2.b_2.C2;
    }
}
