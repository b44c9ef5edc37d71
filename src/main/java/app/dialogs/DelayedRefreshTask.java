/*
 * Posted work that re-runs the EPG controller's refresh for its current selection. It does this
 * only if the optional anchor view still exists and is attached to a window.
 */
package app.dialogs;

import kotlin.Pair;
import android.view.View;

import java.lang.ref.WeakReference;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.scheduler.AppScheduler;

public final class DelayedRefreshTask implements Runnable {
    public final WeakReference viewRef;
    public final ChannelEpgController controller;
    public final Object payload;

    @Override
    public final void run() {
        try {
            // A null reference means no anchor was given, and the refresh runs unconditionally.
            WeakReference reference = viewRef;
            // Skip the refresh when the anchor view is gone or detached
            if (reference != null) {
                View view = (View) reference.get();
                if (view == null) {
                    return;
                }
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(view)) {
                    return;
                }
            }
            ChannelEpgController channelEpgController = controller;
            // The selection pair is read at run time, not at posting time, so the refresh follows
            // whatever entry is selected when the task fires.
            Pair entry = channelEpgController.selection;
            ChannelGroup channel = (ChannelGroup) entry.getFirst();
            Channel2 channel2 = (Channel2) entry.getSecond();
            Object obj = payload;
            // Mask 24 sets bits 3 and 4, so the false and null arguments are replaced by refresh's
            // declared defaults.
            ChannelEpgController.refresh$default(channelEpgController, channel, channel2, obj, false, null, 24);
        } catch (Exception e) {
            // Any failure, including a bad cast or a null selection, is logged and swallowed, so
            // the posted runnable never throws.
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public DelayedRefreshTask(WeakReference parentRef, WeakReference viewRef, WeakReference extraRef, ChannelEpgController channelEpgController, Object obj) {
        this.viewRef = viewRef;
        controller = channelEpgController;
        payload = obj;
    }
}
