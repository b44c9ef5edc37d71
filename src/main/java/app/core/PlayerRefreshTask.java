/*
 * Opens the player menu of the stored PlayerMenu's controller when run, logging any exception
 * through AppScheduler so a failure does not escape the Runnable.
 */
package app.core;

import app.scheduler.AppScheduler;
import java.lang.ref.WeakReference;

/**
 * Shows the player menu and reports any failure.
 */
public final class PlayerRefreshTask implements Runnable {
    public final PlayerMenu seek;

    @Override
    public final void run() {
        try {
            // seek.state is read at run time, not at construction.
            VodPlayerController.showMenu(this.seek.state, null, 1);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public PlayerRefreshTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            PlayerMenu menu) {
        this.seek = menu;
    }
}
