package app.settings;

import hb.l_2;
import ib.i_2;

public final class NotDisabledFlag extends i_2 implements l_2 {
    public static final NotDisabledFlag INSTANCE = new NotDisabledFlag();

    public NotDisabledFlag() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // True exactly when isBelowLimit is false; same result as NotDisabledFlagAlt.
        return Boolean.valueOf(!screenState.isBelowLimit);
    }
}
