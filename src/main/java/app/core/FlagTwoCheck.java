/*
 * A shared callback that reports as a Boolean whether bit 2 is set in Flags.bits; for example,
 * bits 0x2000 gives false.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FlagTwoCheck extends Lambda implements Function0 {
    public static final FlagTwoCheck instance = new FlagTwoCheck();

    public FlagTwoCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf((Flags.bits & 2) == 2);
    }
}
