/*
 * Function1 that writes offset plus one into Meta.order, turning a zero-based offset into a
 * one-based order, e.g. 2 becomes 3.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class OffsetSetter extends Lambda implements Function1 {
    public final int $offset;

    public OffsetSetter(int $offset) {
        super(1);
        this.$offset = $offset;
    }

    @Override
    public Object invoke(Object it) {
        Meta meta = (Meta) it;
        meta.order = this.$offset + 1;
        return Unit.INSTANCE;
    }
}
