package app.settings;

import hb.l_2;
import ib.i_2;

public final class NotGroupedFlag extends i_2 implements l_2 {
    public static final NotGroupedFlag INSTANCE = new NotGroupedFlag();

    public NotGroupedFlag() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // True when isDefault is false; the external player entry uses it.
        return Boolean.valueOf(!screenState.isDefault);
    }
}
