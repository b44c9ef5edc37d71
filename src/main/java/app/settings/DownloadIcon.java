package app.settings;

import hb.l_2;
import ib.i_2;

public final class DownloadIcon extends i_2 implements l_2 {
    public static final DownloadIcon INSTANCE = new DownloadIcon();

    public DownloadIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns constant h2; the track language entry in PlayerSettings uses it.
        return net.steamcrafted.materialiconlib.a_2.b_2.h2;
    }
}
