package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls the holder dialog's onDone when it is set, reading the field at invoke time so a callback
 * assigned after construction is still used; a null onDone makes this do nothing.
 */
public final class InvokeCallbackIfSet extends Lambda implements Function0 {

    public final MarkAllVisibilityDialog holder;

    public InvokeCallbackIfSet(final MarkAllVisibilityDialog holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        final Function0<Unit> onDone = this.holder.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
