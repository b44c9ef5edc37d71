package app.data;

import app.util.AppScheduler;

import java.lang.ref.WeakReference;

public final class TrueCallbackRunnable implements Runnable {
    public final hb.l_2 callback;

    public TrueCallbackRunnable(WeakReference reference, WeakReference reference1, WeakReference reference2, hb.l_2 function1) {
        this.callback = function1;
    }

    @Override
    public final void run() {
        // Callback failures are logged, not rethrown, so a throwing callback cannot break the
        // handler thread.
        try {
            this.callback.invoke(Boolean.TRUE);
        } catch (Exception e) {
            AppScheduler.ErrorLogger.log(e, null);
        }
    }
}
