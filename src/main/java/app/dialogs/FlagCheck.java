/*
 * Supplier that reports whether the 128 bit of Flags.bits is set, reading the shared word afresh
 * on each call.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.Flags;

public final class FlagCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FlagCheck INSTANCE = new FlagCheck();

    @Override
    public Boolean invoke() {
        return Boolean.valueOf((Flags.bits & 128) == 128);
    }

    public FlagCheck() {
        super(0);
    }
}
