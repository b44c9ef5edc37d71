/*
 * Sets a CategoryMeta's order to the captured int plus one, so 0 gives 1. At Integer.MAX_VALUE the
 * sum wraps to Integer.MIN_VALUE, and the argument must be a CategoryMeta.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class IncrementValueAction extends Lambda implements Function1 {

    public final int value;

    public IncrementValueAction(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object item) {
        CategoryMeta it = (CategoryMeta) item;
        it.order = this.value + 1;
        return Unit.INSTANCE;
    }
}
