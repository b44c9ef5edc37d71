package app.settings;

import hb.l_2;
import ib.i_2;

public final class VolumeIcon extends i_2 implements l_2 {
    public static final VolumeIcon INSTANCE = new VolumeIcon();

    public VolumeIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns the w0 constant whichever screen state arrives.
        return net.steamcrafted.materialiconlib.a_2.b_2.w0;
    }
}
