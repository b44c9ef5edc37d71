/*
 * Reads ScreenState.isHidden from its argument. The cast throws ClassCastException for any other
 * type, and LogoDisabledFlag returns the opposite value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class FlagGetter
    extends Lambda implements Function1 {
    public static final FlagGetter INSTANCE;

    @Override
    public Object invoke(Object o) {
        return ((ScreenState) o).isHidden;
    }

    static {
        INSTANCE = new FlagGetter();
    }

    public FlagGetter() {
        super(1);
    }
}
