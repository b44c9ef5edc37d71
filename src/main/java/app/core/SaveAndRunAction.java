/*
 * Function0 wrapper that calls show on the account DeferredAction each time it is invoked and
 * returns Unit, so the dialog can be rebuilt from any callback slot.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Rebuilds the account setup dialog.
 */
public final class SaveAndRunAction extends Lambda implements Function0 {
    public SaveAndRunAction(DeferredAction<DeferredAction.AccountConfig> saveTask) {
        super(0);
        this.saveTask = saveTask;
    }

    @Override
    public Object invoke() {
        saveTask.show();
        return Unit.INSTANCE;
    }

    public final DeferredAction<DeferredAction.AccountConfig> saveTask;
}
