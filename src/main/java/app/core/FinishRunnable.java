/*
 * Runnable that finishes the activity held by a VodPlayerController. Any Exception thrown by
 * finish is logged through AppScheduler instead of escaping run.
 */
package app.core;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class FinishRunnable implements Runnable {
    public final VodPlayerController controller;

    public FinishRunnable(WeakReference first, WeakReference second, WeakReference third, VodPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        try {
            this.controller.activity.finish();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }

    }
}
