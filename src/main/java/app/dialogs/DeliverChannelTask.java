/*
 * Runnable that re-runs ChannelEpgController.refresh$default with a newly delivered value, but
 * only while an optional view is still alive and attached to a window. A null viewRef skips the
 * view check. A collected or detached view ends the task silently. Exceptions, including failed
 * casts, are logged through AppScheduler instead of escaping run.
 */
package app.dialogs;

import kotlin.Pair;
import android.view.View;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

public final class DeliverChannelTask implements Runnable {
    public final WeakReference viewRef;
    public final ChannelEpgController target;
    public final Object value;

    /**
     * Only viewRef, target and value are kept; the first and third references are ignored.
     */
    public DeliverChannelTask(WeakReference weakReference, WeakReference viewRef, WeakReference weakReference3, ChannelEpgController target, Object value) {
        this.viewRef = viewRef;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.viewRef;
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(view)) {
                    return;
                }
            }
            ChannelEpgController owner = this.target;
            // The group and channel come from the controller's current selection pair, read when
            // the task runs, not when it was posted, so only value is new. The pair must hold a
            // ChannelGroup then a Channel2 or the casts throw and the error is only logged.
            Pair pending = owner.selection;
            ChannelEpgController.refresh$default(owner, (ChannelGroup) pending.getFirst(), (Channel2) pending.getSecond(), this.value, false, null, 24);
        } catch (Exception exception) {
            AppScheduler.INSTANCE.logError(exception, null);
        }
    }
}
