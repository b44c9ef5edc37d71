package app.ui.actions;

import app.core.Flags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the name, this is true only when bit 0x80 of Flags.bits is set. For example, 0x81 gives
 * true and 0x01 gives false.
 */
public final class AlwaysTrueCheck extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return (Flags.bits & 0x80) == 128;
    }

    public static final AlwaysTrueCheck INSTANCE = new AlwaysTrueCheck();

    public AlwaysTrueCheck() {
        super(0);
    }
}
