package app.settings;

import hb.l_2;
import ib.i_2;

public final class ProfileIcon extends i_2 implements l_2 {
    public static final ProfileIcon INSTANCE = new ProfileIcon();

    public ProfileIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Same p2 constant as ConnectionIcon, so both menu rows share an icon.
        return net.steamcrafted.materialiconlib.a_2.b_2.p2;
    }
}
