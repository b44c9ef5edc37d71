/*
 * Runnable that passes true to the stored callback. Any Exception the callback throws goes to
 * AppScheduler.logError instead of escaping into the thread that runs it.
 */
package app.sync;

import kotlin.jvm.functions.Function1;
import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class TrueCallbackRunnable implements Runnable {
    public final Function1 callback;

    public TrueCallbackRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void run() {
        try {
            this.callback.invoke(Boolean.TRUE);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
