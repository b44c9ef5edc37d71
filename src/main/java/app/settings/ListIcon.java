package app.settings;

import hb.l_2;
import ib.i_2;

public final class ListIcon extends i_2 implements l_2 {
    public static final ListIcon INSTANCE = new ListIcon();

    public ListIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns constant Q1; the rewind speed entry uses it.
        return net.steamcrafted.materialiconlib.a_2.b_2.Q1;
    }
}
