/*
 * Patch callback that sets a Meta's order to the captured int plus one, so 7 gives 8. It fits
 * Meta.configure, which runs the patch and then asks for a save.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class IncrementOrderAction extends Lambda implements Function1 {
    public final int value;
    public IncrementOrderAction(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        Meta it = (Meta) obj;
        it.order = this.value + 1;
        return Unit.INSTANCE;
    }
}
