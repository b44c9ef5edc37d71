package app.core;

import app.coroutines.AppUtils;
import app.functions.Function1;
import app.lambda.Lambda;
import app.lang.Unit;

public final class SetFieldAndRefresh extends Lambda implements Function1 {
    public final AccountSetupDialog.AccountConfig $target;
    public final AccountSetupDialog<AccountSetupDialog.AccountConfig> $field;

    @Override
    public Object invoke(Object obj) {
        this.$target.password = AppUtils.trimOrNull((String) obj);
        this.$field.show();
        return Unit.INSTANCE;
    }

    public SetFieldAndRefresh(AccountSetupDialog.AccountConfig target, AccountSetupDialog<AccountSetupDialog.AccountConfig> field) {
        super(1);
        this.$target = target;
        this.$field = field;
    }
}
