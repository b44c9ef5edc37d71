/*
 * Writes a captured int into the meta's "sx" extra, storing null in place of the value 100.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.Meta;

public final class IntOptionSetter extends Lambda<Unit> implements Function1<Meta, Unit> {
    public final int $value;

    public IntOptionSetter(int i) {
        super(1);
        this.$value = i;
    }

    @Override // Function1
    public Unit invoke(Meta meta) {
        Integer val = null;

        Meta meta2 = meta;
        int i = this.$value;

        // For example, 100 is stored as null and 90 as 90.
        if (i != 100) {
            val = Integer.valueOf(i);
        }

        meta2.putExtra("sx", val);

        return Unit.INSTANCE;
    }
}
