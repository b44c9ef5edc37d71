/*
 * Runnable that opens the channel dialog through DialogHost.show$default with the stored channel,
 * activity and callbacks; any Exception raised while doing so is logged through
 * AppScheduler.INSTANCE.logError instead of propagating out of run().
 */
package app.ui.actions;

import android.app.Activity;

import app.model.Channel2;
import app.scheduler.AppScheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

public final class ChannelRunnable implements Runnable {
    public final Channel2 channel;
    public final Activity activity;
    public final Function0 callback;
    public final Function1 onChannelUpdated;

    public ChannelRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Channel2 channel2, Activity activity, Function0 function0, Function1 function1) {
        this.channel = channel2;
        this.activity = activity;
        this.callback = function0;
        this.onChannelUpdated = function1;
    }

    @Override
    public final void run() {
        // Errors, as opposed to Exceptions, are not caught here.
        try {
            DialogHost.show$default(DialogHost.INSTANCE, this.channel, this.activity, this.callback, this.onChannelUpdated, null, 16);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
