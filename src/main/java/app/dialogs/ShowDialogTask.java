package app.dialogs;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class ShowDialogTask implements Runnable {
    public final PlayerMenu $it;
    public final Activity $activity;

    public ShowDialogTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, PlayerMenu $it2, Activity $activity2) {
        this.$it = $it2;
        this.$activity = $activity2;
    }

    /**
     * show must run before showTypeMenu. A failure in either one is logged and skips the rest.
     */
    @Override
    public final void run() {
        try {
            this.$it.show(this.$activity);
            PlayerMenu.showTypeMenu(this.$it, this.$activity);
        } catch (Exception ex) {
            AppScheduler.INSTANCE.logError(ex, null);
        }
    }
}
