/*
 * One-argument callback run with the item picked from the EPG list. It stores that item as the
 * channel's EPG source through EpgSourceSetter, shows the map_channel_to_epg_after message, then
 * posts a ChannelRunnable with the same channel, activity, onDone and callback to the main
 * handler.
 */
package app.ui.actions;

import kotlin.Lazy;
import android.app.Activity;
import android.os.Handler;

import app.core.Dialogs;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.scheduler.AppScheduler;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class EpgMappingCallback extends Lambda implements Function1 {
    public final Channel2 channel;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel2, Unit> callback;

    public EpgMappingCallback(Channel2 channel2, Activity activity, Function0<Unit> function0, Function1<? super Channel2, Unit> function1) {
        super(1);
        this.channel = channel2;
        this.activity = activity;
        this.onDone = function0;
        this.callback = (Function1<Channel2, Unit>) function1;
    }

    @Override
    public Object invoke(Object p1) {
        // getOrCreateChannel ensures a metadata record exists before configure applies the setter.
        TaskExecutor.pageSync.getOrCreateChannel(this.channel).configure(new EpgSourceSetter(p1));
        Dialogs.showMessage(R.string.map_channel_to_epg_after, UiUtils.INSTANCE, this.activity, null);
        // The delay is fixed at -1, so the check below always takes the post branch and the
        // runnable runs with no delay.
        long longValue = Integer.valueOf(-1).longValue();
        ChannelRunnable channelRunnable = new ChannelRunnable(null, null, null, this.channel, this.activity, this.onDone, this.callback);
        // Run on the main thread, delayed only for a positive delay
        if (longValue <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(channelRunnable);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(channelRunnable, longValue);
        }
        return Unit.INSTANCE;
    }
}
