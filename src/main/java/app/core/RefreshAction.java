/*
 * Function0 adapter whose only effect is to call show() on its stored DeferredAction and return
 * Unit, with the same body as ExecuteAction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RefreshAction extends Lambda implements Function0 {
    public final DeferredAction<DeferredAction.AccountConfig> $field;

    @Override
    public Object invoke() {
        this.$field.show();
        return Unit.INSTANCE;
    }

    public RefreshAction(DeferredAction<DeferredAction.AccountConfig> field) {
        super(0);
        this.$field = field;
    }
}
