package app.core;

/**
 * Rebuilds the account setup dialog.
 */
public final class SaveAndRunAction extends ib.i_2 implements hb.a_2 {
    public SaveAndRunAction(AccountSetupDialog<AccountSetupDialog.Account> saveTask) {
        super(0);
        this.saveTask = saveTask;
    }

    @Override
    public Object invoke() {
        saveTask.rebuild();
        return xa.h_2.a;
    }

    public final AccountSetupDialog<AccountSetupDialog.Account> saveTask;
}
