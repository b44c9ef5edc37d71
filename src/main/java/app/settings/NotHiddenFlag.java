package app.settings;

import hb.l_2;
import ib.i_2;

public final class NotHiddenFlag extends i_2 implements l_2 {
    public static final NotHiddenFlag INSTANCE = new NotHiddenFlag();

    public NotHiddenFlag() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // True when isHidden is false; the sleep timer entry uses it.
        return Boolean.valueOf(!screenState.isHidden);
    }
}
