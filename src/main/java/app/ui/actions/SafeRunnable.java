/*
 * Runnable that reloads a ProvidersScreen's adapter and logs any exception through AppScheduler
 * instead of letting it reach the thread that runs it.
 */
package app.ui.actions;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class SafeRunnable implements Runnable {
    public final ProvidersScreen task;

    public SafeRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ProvidersScreen providersScreen) {
        this.task = providersScreen;
    }

    @Override
    public final void run() {
        try {
            this.task.reloadAdapter();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
