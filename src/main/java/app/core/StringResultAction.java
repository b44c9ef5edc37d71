package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;

/**
 * Stores the entered text in the account and rebuilds the dialog.
 */
public final class StringResultAction extends Lambda implements Function1 {

    public final DeferredAction.AccountConfig result;
    public final DeferredAction<DeferredAction.AccountConfig> saveTask;

    public StringResultAction(DeferredAction.AccountConfig account, DeferredAction<DeferredAction.AccountConfig> dialog) {
        super(1);
        this.result = account;
        this.saveTask = dialog;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a String; any other type throws ClassCastException before the
        // account changes.
        String input = (String) o;
        DeferredAction.AccountConfig instance = this.result;

        // The stored url is the result of AppUtils.trimOrNull, not the raw input.
        instance.url = AppUtils.trimOrNull(input);

        saveTask.show();
        return Unit.INSTANCE;
    }
}
