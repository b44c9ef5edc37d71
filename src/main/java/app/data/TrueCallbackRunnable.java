/*
 * Runnable that delivers true to a Boolean callback, as AddEntryTask posts it to the main Handler
 * once a new entry is queued for saving.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

public final class TrueCallbackRunnable implements Runnable {
    public final Function1 callback;

    public TrueCallbackRunnable(WeakReference reference, WeakReference reference1, WeakReference reference2, Function1 function1) {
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
