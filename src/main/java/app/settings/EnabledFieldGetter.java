package app.settings;

import hb.l_2;
import ib.i_2;

public final class EnabledFieldGetter extends i_2 implements l_2 {
    public static final EnabledFieldGetter INSTANCE = new EnabledFieldGetter();

    public EnabledFieldGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Reads isAboveLimit on each call; the network submenu's switch item uses it.
        return Boolean.valueOf(screenState.isAboveLimit);
    }
}
