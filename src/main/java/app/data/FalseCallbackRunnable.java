/*
 * Runnable that delivers false to a Boolean callback, as AddEntryTask posts it to the main Handler
 * for a duplicate entry.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

public final class FalseCallbackRunnable implements Runnable {
    public final Function1 callback;

    public FalseCallbackRunnable(WeakReference reference, WeakReference reference1, WeakReference reference2, Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void run() {
        try {
            this.callback.invoke(Boolean.FALSE);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
