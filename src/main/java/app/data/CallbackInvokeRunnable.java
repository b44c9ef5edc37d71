/*
 * Runnable that invokes a Kotlin callback and logs any exception through AppScheduler, so the
 * failure does not escape to the thread running it.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

public final class CallbackInvokeRunnable implements Runnable {
    public final Function0 $callback;

    /**
     * Only the callback is stored; the weak references are unused.
     */
    public CallbackInvokeRunnable(WeakReference $callback2, WeakReference $task2, WeakReference weakReference, Function0 function0) {
        this.$callback = function0;
    }

    @Override
    public final void run() {
        try {
            this.$callback.invoke();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
