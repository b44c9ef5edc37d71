package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A simple provider that returns a constant true value.
 */
public final class TrueProvider extends Lambda implements Function0 {
    public TrueProvider() {
        super(0);
    }

    /**
     * The provider holds no state, so one shared instance serves every caller.
     */
    public static final TrueProvider INSTANCE = new TrueProvider();

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
