package app.settings;

import hb.l_2;
import ib.i_2;

public final class DefaultNumber39 extends i_2 implements l_2 {
    public static final DefaultNumber39 INSTANCE = new DefaultNumber39();

    public DefaultNumber39() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns the Integer 39 regardless of the screen state.
        return 39;
    }
}
