package app.settings;

import hb.l_2;
import ib.i_2;

public final class NotFlagged extends i_2 implements l_2 {
    public static final NotFlagged INSTANCE = new NotFlagged();

    public NotFlagged() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // True when hasCode is false; the rewind speed entry uses it.
        return Boolean.valueOf(!screenState.hasCode);
    }
}
