/*
 * A shared callback that reports as a Boolean whether bit 128 (0x80) is set in Flags.bits; for
 * example, bits 0x2080 gives true.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FlagSetCheck extends Lambda implements Function0 {
    public static final FlagSetCheck instance = new FlagSetCheck();

    public FlagSetCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf((Flags.bits & 128) == 128);
    }
}
