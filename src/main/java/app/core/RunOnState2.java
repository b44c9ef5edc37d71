/*
 * Behaves the same as RunOnState: each invocation calls show() on the captured DeferredAction and
 * returns Unit, with no other state.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RunOnState2 extends Lambda implements Function0 {
    public final DeferredAction<DeferredAction.AccountConfig> state;

    public RunOnState2(DeferredAction<DeferredAction.AccountConfig> accountSetupDialog) {
        super(0);
        this.state = accountSetupDialog;
    }

    @Override
    public Object invoke() {
        this.state.show();
        return Unit.INSTANCE;
    }
}
