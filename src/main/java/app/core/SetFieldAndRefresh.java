package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;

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
