package app.settings;

import hb.l_2;
import ib.i_2;

public final class SubtitleIcon extends i_2 implements l_2 {
    public static final SubtitleIcon INSTANCE = new SubtitleIcon();

    public SubtitleIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns constant v for any screen state; only the cast can throw.
        return net.steamcrafted.materialiconlib.a_2.b_2.v;
    }
}
