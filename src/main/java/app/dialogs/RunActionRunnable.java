/*
 * Defers a call to ChannelEpgController.apply behind a weak view check. Any exception from the
 * check or the call is caught and logged through AppScheduler instead of reaching the thread that
 * runs it.
 */
package app.dialogs;

import android.view.View;

import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Applies arg to target unless its view has been collected or androidx.core.view.ViewCompat.g_2.b rejects it. A null
 * viewRef always applies.
 */
public final class RunActionRunnable implements Runnable {
    /**
     * Held weakly, so the view can be collected while the runnable waits; a collected view cancels
     * the call.
     */
    public final WeakReference viewRef;
    public final ChannelEpgController target;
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
                WeakHashMap<View, androidx.core.view.ViewPropertyAnimatorCompat> tags = androidx.core.view.ViewCompat.sViewPropertyAnimatorMap;
                // A view detached from its window also cancels, so apply does not run for a view
                // that has been removed.
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(view)) {
                    return;
                }
            }
            ChannelEpgController.apply(target, arg);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public RunActionRunnable(WeakReference first,
                             WeakReference viewRef,
                             WeakReference third,
                             ChannelEpgController target, Object arg) {
        this.viewRef = viewRef;
        this.target = target;
        this.arg = arg;
    }
}
