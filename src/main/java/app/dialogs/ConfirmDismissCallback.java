package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The onDismiss of the confirm sheet: a sheet closed with a key counts as "no" and runs the
 * caller's dismiss callback, if any.
 */
public class ConfirmDismissCallback extends Lambda implements Function0 {
    public final Function0 onDismiss;

    public ConfirmDismissCallback(Function0 onDismiss) {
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
