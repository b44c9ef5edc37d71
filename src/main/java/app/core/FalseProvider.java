package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A simple provider that returns a constant false value.
 */
public final class FalseProvider extends Lambda implements Function0 {
    public FalseProvider() {
        super(0);
    }

    /**
     * The provider holds no state, so one shared instance serves every caller.
     */
    public static final FalseProvider INSTANCE = new FalseProvider();

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
