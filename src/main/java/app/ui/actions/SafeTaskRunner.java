package app.ui.actions;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

/**
 * Runnable that reloads the providers screen adapter. Any Exception is passed to AppScheduler's
 * error logger instead of propagating to the thread that runs it.
 */
public final class SafeTaskRunner implements Runnable {
    public final ProvidersScreen task;

    @Override
    public final void run() {
        try {
            this.task.reloadAdapter();
        } catch (Exception exception) {
            AppScheduler.INSTANCE.logError(exception, null);
        }
    }

    public SafeTaskRunner(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ProvidersScreen providers) {
        this.task = providers;
    }
}
