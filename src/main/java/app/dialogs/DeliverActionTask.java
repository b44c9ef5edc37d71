/*
 * Runnable that hands a stored value to ChannelEpgController.apply, but only while an optional
 * view is still alive and attached to a window. When viewRef is null the check is skipped and
 * apply always runs. When the view was collected or is detached, the task returns without doing
 * anything. Any exception thrown inside run is logged through AppScheduler rather than propagated
 * to the thread.
 */
package app.dialogs;

import android.view.View;

import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

public final class DeliverActionTask implements Runnable {
    public final WeakReference viewRef;
    public final ChannelEpgController target;
    public final Object value;

    /**
     * Only the second reference and the last two arguments are stored; the first and third
     * references are not kept.
     */
    public DeliverActionTask(WeakReference weakReference, WeakReference viewRef, WeakReference weakReference2, ChannelEpgController target, Object value) {
        this.viewRef = viewRef;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = viewRef;
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(view)) {
                    return;
                }
            }
            ChannelEpgController.apply(target, value);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
