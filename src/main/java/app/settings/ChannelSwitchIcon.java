package app.settings;

import hb.l_2;
import ib.i_2;

public final class ChannelSwitchIcon extends i_2 implements l_2 {
    public static final ChannelSwitchIcon INSTANCE = new ChannelSwitchIcon();

    public ChannelSwitchIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns fixed icon constant q; it does not vary with the screen state passed in.
        return net.steamcrafted.materialiconlib.a_2.b_2.q;
    }
}
