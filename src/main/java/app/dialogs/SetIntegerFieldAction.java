/*
 * Writes a stored audio delay into a Meta. Zero clears the field to null.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.Meta;

public final class SetIntegerFieldAction extends Lambda implements Function1 {
    public final long value;

    @Override
    public Object invoke(Object target) {
        Meta meta = (Meta) target;
        long value2 = value;
        // The long is narrowed to int, so values outside the int range wrap; for example,
        // 4294967301 becomes 5.
        meta.audioDelay = value2 == 0 ? null : (int) value2;
        return Unit.INSTANCE;
    }

    public SetIntegerFieldAction(long j) {
        super(1);
        value = j;
    }
}
