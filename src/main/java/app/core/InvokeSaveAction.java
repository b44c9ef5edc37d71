package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Rebuilds the account setup dialog.
 */
public final class InvokeSaveAction extends Lambda implements Function0 {
    public final DeferredAction<DeferredAction.AccountConfig> saveTask;
    public InvokeSaveAction(DeferredAction<DeferredAction.AccountConfig> dialog) {
        super(0);
        this.saveTask = dialog;
    }

    @Override
    public Object invoke() {
        DeferredAction<DeferredAction.AccountConfig> saveTask = this.saveTask;
        // Every call rebuilds the dialog; the result is always Unit.INSTANCE.
        saveTask.show();
        return Unit.INSTANCE;
    }
}
