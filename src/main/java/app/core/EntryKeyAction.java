package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Map;

/**
 * Stores the entry's key as the account's service and rebuilds the dialog.
 */
public final class EntryKeyAction extends Lambda implements Function0 {

    public final AccountSetupDialog.Account result;
    public final Map.Entry<String, String> entry;
    public final AccountSetupDialog<AccountSetupDialog.Account> saveTask;
    public EntryKeyAction(AccountSetupDialog.Account account, Map.Entry<String, String> entry,
            AccountSetupDialog<AccountSetupDialog.Account> dialog) {
        super(0);
        this.result = account;
        this.entry = entry;
        this.saveTask = dialog;
    }

    @Override
    public Object invoke() {
        // Only the key is stored; the entry's value is ignored. The service is set before rebuild
        // so the rebuild sees it.
        result.service = entry.getKey();
        saveTask.rebuild();
        return Unit.INSTANCE;
    }
}
