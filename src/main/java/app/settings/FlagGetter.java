package app.settings;

import hb.Function1;
import ib.Lambda;

public final class FlagGetter
    extends Lambda implements Function1 {
    public static final FlagGetter INSTANCE;

    @Override
    public Object invoke(Object o) {
        // Returns isHidden unchanged. The argument must be a ScreenState.
        return ((ScreenState) o).isHidden;
    }

    static {
        INSTANCE = new FlagGetter();
    }

    public FlagGetter() {
        super(1);
    }
}
