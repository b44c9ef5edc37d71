/*
 * Function0 that wraps an optional callback. Invoking it runs the callback when one was given and
 * otherwise does nothing, and it always returns Unit, so callers need no null check.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class InvokeIfNotNullAction extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public InvokeIfNotNullAction(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public Object invoke() {
        Function0<Unit> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
