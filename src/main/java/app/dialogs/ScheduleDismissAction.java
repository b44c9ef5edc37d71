/*
 * Deferred dismissal of a BaseDialog held only weakly, so a collected dialog is ignored. A
 * dismissible dialog that is showing gets a DismissDialogTask posted to the main thread. A dialog
 * not yet dismissible is handed back to scheduleDismiss with the same delay, so the check repeats
 * later.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class ScheduleDismissAction extends Lambda<Object> implements Function0<Object> {

    /**
     * A weak reference, so a pending action doesn't keep a closed dialog alive.
     */
    public final WeakReference<BaseDialog> dialogRef;
    /**
     * Passed back unchanged when the dismissal is postponed.
     */
    public final Number delay;

    @Override
    public Object invoke() {
        BaseDialog baseDialog = (BaseDialog) this.dialogRef.get();
        if (baseDialog != null) {
            if (baseDialog.isDismissible()) {
                if (baseDialog.getDialog().isShowing()) {
                    AppScheduler scheduler = AppScheduler.INSTANCE;
                    // The delay is -1, so the dismiss task is posted without delay.
                    long longValue = Integer.valueOf(-1).longValue();
                    DismissDialogTask dismissDialogTask = new DismissDialogTask(null, null, null, baseDialog);
                    if (longValue <= 0) {
                        ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(dismissDialogTask);
                    } else {
                        ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(dismissDialogTask, longValue);
                    }
                }
            } else {
                // Reschedules itself through the dialog instead of dismissing, so closing waits
                // until the dialog allows it.
                baseDialog.scheduleDismiss(this.delay);
            }
        }
        return Unit.INSTANCE;
    }

    public ScheduleDismissAction(WeakReference<BaseDialog> weakReference, Number number) {
        super(0);
        this.dialogRef = weakReference;
        this.delay = number;
    }
}
