/*
 * Runnable that repopulates a MarkAllVisibilityDialog's items when run. Any exception from
 * populateItems is logged through AppScheduler instead of escaping run and reaching the thread
 * that runs it.
 */
package app.ui.actions;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class DelayedRefreshRunnable implements Runnable {

    public final MarkAllVisibilityDialog $owner;

    public DelayedRefreshRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, MarkAllVisibilityDialog markAllVisibilityDialog) {
        this.$owner = markAllVisibilityDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            MarkAllVisibilityDialog.populateItems(this.$owner, null, 1);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
