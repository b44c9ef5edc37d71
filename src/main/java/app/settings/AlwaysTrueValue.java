package app.settings;

import hb.l_2;
import ib.i_2;

public final class AlwaysTrueValue extends i_2 implements l_2 {
    public static final AlwaysTrueValue INSTANCE = new AlwaysTrueValue();

    public AlwaysTrueValue() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Constant true for any screen state; only the cast can fail.
        return Boolean.TRUE;
    }
}
