/*
 * Runnable that binds a channel's EPG data into a row only if that row is still current. It stops
 * when the watched view has been collected or detached from its window. Otherwise it binds only
 * when the row's channelKey still matches this channel, so a recycled row now showing another
 * channel is left alone. Exceptions are logged.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.lang.ref.WeakReference;

import androidx.core.view.ViewCompat;
import app.scheduler.AppScheduler;
import app.model.Channel2;

public final class ScrollCheckTask implements Runnable {
    public final WeakReference viewRef;
    public final ChannelEpgController.RowHolder row;
    public final Channel2 channel;
    public final ChannelEpgController.Binder binder;

    @Override
    public final void run() {
        try {
            WeakReference reference = this.viewRef;
            // A null reference skips the view checks and goes straight to the key comparison.
            if (reference != null) {
                View view = (View) reference.get();
                if (view == null) {
                    return;
                }
                if (!ViewCompat.Api19Impl.isAttachedToWindow(view)) {
                    return;
                }
            }
            // Only bind if the row still shows the same channel
            if (Intrinsics.areEqual(this.row.channelKey, this.channel.key + this.channel.epgId)) {
                this.binder.bind(this.row, this.channel);
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public ScrollCheckTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            ChannelEpgController.RowHolder row, Channel2 channel, ChannelEpgController.Binder binder) {
        this.viewRef = reference1;
        this.row = row;
        this.channel = channel;
        this.binder = binder;
    }
}
