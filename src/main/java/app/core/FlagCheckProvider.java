/*
 * Returns, as a boxed Boolean, whether the bit with value 2 is set in Flags.bits: bits 6 gives
 * true, bits 5 gives false.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether bit 2 of the flags is set.
 */
public final class FlagCheckProvider extends Lambda implements Function0 {
    public FlagCheckProvider() {
        super(0);
    }

    public static final FlagCheckProvider INSTANCE = new FlagCheckProvider();

    @Override
    public Object invoke() {
        return (Flags.bits & 2) == 2;
    }
}
