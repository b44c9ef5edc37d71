package app.core;

import app.functions.Function0;
import app.lambda.Lambda;
import app.lang.Unit;

public final class ExecuteAction extends Lambda implements Function0 {
    public final AccountSetupDialog<AccountSetupDialog.AccountConfig> $field;

    @Override
    public Object invoke() {
        this.$field.show();
        return Unit.INSTANCE;
    }

    public ExecuteAction(AccountSetupDialog<AccountSetupDialog.AccountConfig> field) {
        super(0);
        this.$field = field;
    }
}
