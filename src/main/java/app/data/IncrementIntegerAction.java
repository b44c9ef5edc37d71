/*
 * Patch callback that sets a CategoryMeta's order to the captured Integer plus one, so 4 gives 5.
 * The Integer is unboxed at invoke, so null throws NullPointerException.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class IncrementIntegerAction extends Lambda implements Function1 {

    public final Integer value;

    public IncrementIntegerAction(Integer value) {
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
