package app.settings;

import hb.l_2;
import ib.i_2;

public final class DefaultNumber17 extends i_2 implements l_2 {
    public static final DefaultNumber17 INSTANCE = new DefaultNumber17();

    public DefaultNumber17() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Returns the Integer 17 regardless of the screen state.
        return 17;
    }
}
