package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;

/**
 * Stores the entered text, passed through trimOrNull, as the account's token (or MAC) and shows
 * the account setup sheet again with the new value.
 */
public final class TokenSaveAction extends Lambda implements Function1 {
    public final DeferredAction.AccountConfig config;
    public final DeferredAction<DeferredAction.AccountConfig> form;

    public TokenSaveAction(DeferredAction.AccountConfig config, DeferredAction<DeferredAction.AccountConfig> form) {
        super(1);
        this.config = config;
        this.form = form;
    }

    @Override
    public Object invoke(Object value) {
        this.config.token = AppUtils.trimOrNull((String) value);
        this.form.show();
        return Unit.INSTANCE;
    }
}
