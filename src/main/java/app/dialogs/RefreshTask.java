/*
 * Runnable that calls SearchDialog.updateCounts and logs any exception so it does not propagate to
 * whatever runs the task.
 */
package app.dialogs;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class RefreshTask implements Runnable {
    public final SearchDialog dialog;

    @Override
    public final void run() {
        try {
            this.dialog.updateCounts();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public RefreshTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            SearchDialog dialog) {
        this.dialog = dialog;
    }
}
