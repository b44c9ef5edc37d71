package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "no" item of the confirm sheet, picked or run out of time: runs the caller's dismiss
 * callback, if any.
 */
public final class ConfirmNoAction extends Lambda implements Function0 {
    public final Function0 onDismiss;

    public ConfirmNoAction(Function0 onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        if (this.onDismiss != null) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
