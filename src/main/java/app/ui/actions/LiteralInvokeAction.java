/*
 * Zero-argument action that calls the wrapped handler with the fixed text "abc" on each invoke and
 * returns Unit, adapting a one-argument string handler to a Function0 slot.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LiteralInvokeAction extends Lambda implements Function0 {
    public final Function1<String, Unit> handler;

    public LiteralInvokeAction(Function1<? super String, Unit> function1) {
        super(0);
        this.handler = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke() {
        this.handler.invoke("abc");
        return Unit.INSTANCE;
    }
}
