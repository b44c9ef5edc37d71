package app.dialogs;

import android.view.View;

import java.lang.ref.WeakReference;

import channels.Channel;
import channels.Channel2;
import scheduling.AppScheduler;

public final class DelayedRefreshTask implements Runnable {
    public final WeakReference viewRef;
    public final ChannelEpgController controller;
    public final Object payload;

    @Override
    public final void run() {
        // Any failure is reported instead of thrown, since this runs as a posted Runnable.
        try {
            WeakReference reference = viewRef;
            // Skip the refresh when the anchor view is gone or detached
            if (reference != null) {
                View view = (View) reference.get();
                if (view == null) {
                    return;
                }
                if (!k0.y.g_2.b(view)) {
                    return;
                }
            }
            ChannelEpgController channelEpgController = controller;
            // The current entry is read when the task runs, not when it was posted, so a newer
            // selection wins.
            xa.c_2 entry = channelEpgController.currentEntry;
            Channel channel = (Channel) entry.e;
            Channel2 channel2 = (Channel2) entry.f;
            Object obj = payload;
            ChannelEpgController.refresh(channelEpgController, channel, channel2, obj, false, null, 24);
        } catch (Exception e) {
            AppScheduler.ErrorLogger.report(e, null);
        }
    }

    public DelayedRefreshTask(WeakReference parentRef, WeakReference viewRef, WeakReference extraRef, ChannelEpgController channelEpgController, Object obj) {
        this.viewRef = viewRef;
        controller = channelEpgController;
        payload = obj;
    }
}
