/*
 * Runnable wrapper around a Kotlin Function0: run invokes the action once and catches any
 * Exception, logging it through AppScheduler so it does not propagate out of run.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class InvokeRunnable implements Runnable {
    public final Function0 action;

    public InvokeRunnable(WeakReference first, WeakReference second, WeakReference third, Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        try {
            this.action.invoke();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }

    }
}
