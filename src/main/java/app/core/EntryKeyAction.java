/*
 * Handles the choice of one map entry: the entry's key is written into the account's service
 * field, then show is called on the DeferredAction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Map;

/**
 * Stores the entry's key as the account's service and rebuilds the dialog.
 */
public final class EntryKeyAction extends Lambda implements Function0 {

    public final DeferredAction.AccountConfig result;
    public final Map.Entry<String, String> entry;
    public final DeferredAction<DeferredAction.AccountConfig> saveTask;
    public EntryKeyAction(DeferredAction.AccountConfig account, Map.Entry<String, String> entry,
            DeferredAction<DeferredAction.AccountConfig> dialog) {
        super(0);
        this.result = account;
        this.entry = entry;
        this.saveTask = dialog;
    }

    @Override
    public Object invoke() {
        // Only the key is used; the entry's value is not read here.
        result.service = entry.getKey();
        // show runs after the assignment, so the rebuilt dialog sees the new service.
        saveTask.show();
        return Unit.INSTANCE;
    }
}
