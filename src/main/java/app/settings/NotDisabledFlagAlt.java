package app.settings;

import hb.l_2;
import ib.i_2;

public final class NotDisabledFlagAlt extends i_2 implements l_2 {
    public static final NotDisabledFlagAlt INSTANCE = new NotDisabledFlagAlt();

    public NotDisabledFlagAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Same result as NotDisabledFlag: true exactly when isBelowLimit is false.
        return Boolean.valueOf(!screenState.isBelowLimit);
    }
}
