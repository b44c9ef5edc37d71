/*
 * Function1 that stores the received string, passed through trimOrNull, as the account config's
 * password and then calls show() on the DeferredAction so it appears again with the updated
 * config.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;

public final class SetFieldAndRefresh extends Lambda implements Function1 {
    public final DeferredAction.AccountConfig $target;
    public final DeferredAction<DeferredAction.AccountConfig> $field;

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to String, so an argument of any other type throws
        // ClassCastException before anything is stored.
        this.$target.password = AppUtils.trimOrNull((String) obj);
        this.$field.show();
        return Unit.INSTANCE;
    }

    public SetFieldAndRefresh(DeferredAction.AccountConfig target, DeferredAction<DeferredAction.AccountConfig> field) {
        super(1);
        this.$target = target;
        this.$field = field;
    }
}
