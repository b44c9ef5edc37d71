/*
 * Runnable that invokes an optional Kotlin callback, doing nothing when it is null, and logs any
 * exception via AppScheduler. DelayedCallbackAction posts it to the main handler.
 */
package app.data;


import kotlin.jvm.functions.Function0;
import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class CallbackRunnable implements Runnable {
    public final Function0 $callback;

    /**
     * The three weak references are ignored; the callback may be null.
     */
    public CallbackRunnable(WeakReference $callback2, WeakReference $service2, WeakReference weakReference, Function0 function0) {
        this.$callback = function0;
    }

    @Override
    public final void run() {
        try {
            Function0 function0 = this.$callback;
            if (function0 != null) {
                function0.invoke();
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
