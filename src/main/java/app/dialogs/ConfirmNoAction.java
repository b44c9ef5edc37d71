package app.dialogs;

import kotlin.jvm.functions.Function0;

/**
 * The "no" item of the confirm sheet, picked or run out of time: runs the caller's dismiss
 * callback, if any.
 */
public final class ConfirmNoAction extends ConfirmDismissCallback {
    public ConfirmNoAction(Function0 onDismiss) {
        super(onDismiss);
    }
}
