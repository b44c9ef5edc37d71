package app.data;

import app.util.AppScheduler;

import java.lang.ref.WeakReference;

public final class FalseCallbackRunnable implements Runnable {
    public final hb.l_2 callback;

    public FalseCallbackRunnable(WeakReference reference, WeakReference reference1, WeakReference reference2, hb.l_2 function1) {
        this.callback = function1;
    }

    @Override
    public final void run() {
        // Callback failures are logged, not rethrown, so a throwing callback cannot break the
        // handler thread.
        try {
            this.callback.invoke(Boolean.FALSE);
        } catch (Exception e) {
            AppScheduler.ErrorLogger.log(e, null);
        }
    }
}
