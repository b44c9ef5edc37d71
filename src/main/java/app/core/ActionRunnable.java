/*
 * Wraps a no-argument function as a Runnable for the main-thread handler. ErrorRetryTask posts one
 * to restart playback. Any Exception thrown by the function is logged through AppScheduler and not
 * rethrown.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class ActionRunnable implements Runnable {
    public final Function0 action;

    public ActionRunnable(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        try {
            action.invoke();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
