package app.settings;

import hb.Function1;
import ib.Lambda;

public final class LogoDisabledFlag
    extends Lambda implements Function1 {
    public static final LogoDisabledFlag INSTANCE;

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;

        // Negates isHidden, so this is true while the state is not hidden. The argument must be a
        // ScreenState.
        return Boolean.valueOf(!(it.isHidden));
    }

    static {
        INSTANCE = new LogoDisabledFlag();
    }

    public LogoDisabledFlag() {
        super(1);
    }
}
