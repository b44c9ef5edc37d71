package app.settings;

import hb.l_2;
import ib.i_2;

public final class EnabledValueGetter extends i_2 implements l_2 {
    public static final EnabledValueGetter INSTANCE = new EnabledValueGetter();

    public EnabledValueGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Reads isSupported live on each call; the top-level PlayerSettings entry uses it.
        return Boolean.valueOf(screenState.isSupported);
    }
}
