package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Rebuilds the account setup dialog.
 */
public final class InvokeSaveAction extends Lambda implements Function0 {
    public final AccountSetupDialog<AccountSetupDialog.Account> saveTask;
    public InvokeSaveAction(AccountSetupDialog<AccountSetupDialog.Account> dialog) {
        super(0);
        this.saveTask = dialog;
    }

    @Override
    public Object invoke() {
        AccountSetupDialog<AccountSetupDialog.Account> saveTask = this.saveTask;
        // Every call rebuilds the dialog; the result is always Unit.INSTANCE.
        saveTask.rebuild();
        return Unit.INSTANCE;
    }
}
