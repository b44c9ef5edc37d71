package app.settings;

import hb.l_2;
import ib.i_2;

public final class PlayerIcon extends i_2 implements l_2 {
    public static final PlayerIcon INSTANCE = new PlayerIcon();

    public PlayerIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns the R2 constant for any screen state.
        return net.steamcrafted.materialiconlib.a_2.b_2.R2;
    }
}
