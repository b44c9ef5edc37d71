/*
 * Runnable posted by DelayedProgressDialog.checkCancelled that runs the next cancellation check
 * and logs any exception instead of letting it reach the main handler.
 */
package app.dialogs;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class DismissCheckTask implements Runnable {
    public final DelayedProgressDialog dialog;

    @Override
    public final void run() {
        try {
            dialog.checkCancelled();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public DismissCheckTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            DelayedProgressDialog dialog) {
        this.dialog = dialog;
    }
}
