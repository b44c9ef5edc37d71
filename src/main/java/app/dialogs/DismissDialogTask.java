package app.dialogs;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

/**
 * Dismisses a BaseDialog's underlying dialog if it is still showing at run time, so a dialog
 * already closed by the time the task runs is left alone.
 */
public final class DismissDialogTask implements Runnable {

    public final BaseDialog dialogHolder;

    @Override
    public final void run() {
        try {
            // Checked again here because the dialog may have closed between posting and running.
            if (this.dialogHolder.getDialog().isShowing()) {
                this.dialogHolder.getDialog().dismiss();
            }
        } catch (IllegalArgumentException e) {
        } catch (Exception e2) {
            AppScheduler.INSTANCE.logError(e2, null);
        }
    }

    /**
     * Only dialogHolder is kept; the three references are not stored.
     */
    public DismissDialogTask(WeakReference reference, WeakReference reference1, WeakReference reference2, BaseDialog dialogHolder) {
        this.dialogHolder = dialogHolder;
    }
}
