/*
 * Copies a captured long into the meta's audioDelay, storing null in place of zero.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.Meta;

public final class LongOptionSetter extends Lambda<Unit> implements Function1<Meta, Unit> {
    public final long $value;

    public LongOptionSetter(long j) {
        super(1);
        this.$value = j;
    }

    @Override // Function1
    public Unit invoke(Meta meta) {
        Meta it = meta;

        long val = this.$value;

        // intValue keeps only the low 32 bits, so 1500 stays 1500 but 4294967297 becomes 1.
        Integer delayVal = val == 0 ? null : Long.valueOf(val).intValue();
        it.audioDelay = delayVal;

        return Unit.INSTANCE;
    }
}
