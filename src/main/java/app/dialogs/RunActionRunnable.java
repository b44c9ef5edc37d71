package app.dialogs;

import android.view.View;

import app.core.AppScheduler;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Applies arg to target unless its view has been collected or k0.y.g_2.b rejects it. A null
 * viewRef always applies.
 */
public final class RunActionRunnable implements Runnable {
    public final WeakReference viewRef;
    public final BrowseController target;
    public final Object arg;

    @Override
    public final void run() {
        try {
            WeakReference viewRef2 = viewRef;
            if (viewRef2 != null) {
                View view = (View) viewRef2.get();
                if (view == null) {
                    return;
                }
                WeakHashMap<View, k0.g0_2> tags = k0.y.a;
                if (!k0.y.g_2.b(view)) {
                    return;
                }
            }
            BrowseController.applyResult(target, arg);
        } catch (Exception e) {
            AppScheduler.ErrorLogger.logError(e, null);
        }
    }

    public RunActionRunnable(WeakReference first,
                             WeakReference viewRef,
                             WeakReference third,
                             BrowseController target, Object arg) {
        this.viewRef = viewRef;
        this.target = target;
        this.arg = arg;
    }
}
