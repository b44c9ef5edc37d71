/*
 * Background step of channel-list loading for ChannelEpgController: picks the group and channel to
 * show, fetches the matching channels, then hands the result to the main thread. The chosen pair
 * and list are kept in Ref holders shared with PostResultTask, which later applies them to the
 * controller and may run the callback for key. The progress dialog is dismissed before the result
 * is posted, whether or not anything was found.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.ChannelDefaults;
import app.scheduler.AppScheduler;

public final class LoadChannelsAction extends Lambda<Object> implements Function0<Object> {

    public final ChannelEpgController owner;
    public final Channel2 channel;
    public final ChannelGroup defaultChannel;
    public final boolean allowFallback;
    public final DelayedProgressDialog progress;
    public final Object key;
    public final Function1<Object, Unit> callback;

    @Override
    public Object invoke() {
        List channels;
        Ref.ObjectRef pair = new Ref.ObjectRef();
        // When the owner prefers defaults, the all-channels group replaces the given group, while
        // the channel is kept in both cases.
        pair.element = this.owner.preferDefaults.getValue().booleanValue() ? new Pair(((Lazy) ChannelDefaults.allGroup).getValue(), this.channel) : new Pair(this.defaultChannel, this.channel);
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // A channel takes precedence: its list comes from channelsFor. Without a channel, the
        // group's list is used, and with neither, the full list.
        Object second = ((Pair) pair.element).getSecond();
        if (second != null) {
            Channel2 it = (Channel2) second;
            channels = this.owner.channelsFor(it);
        } else {
            Object first = ((Pair) pair.element).getFirst();
            if (first != null) {
                channels = this.owner.channelsInGroup((ChannelGroup) first);
            } else {
                channels = this.owner.allChannels();
            }
        }
        // Copied into a new ArrayList, so later changes by the result task don't write into the
        // list the owner returned.
        objectRef.element = new ArrayList(channels);
        // Fallback applies only when a group alone produced no channels and fallback is allowed.
        // Then the full list is used and the pair is reset to (null, null), so the controller
        // shows no group or channel.
        if (((List) objectRef.element).isEmpty() && ((Pair) pair.element).getFirst() != null && ((Pair) pair.element).getSecond() == null && this.allowFallback) {
            objectRef.element = new ArrayList(this.owner.allChannels());
            pair.element = new Pair(null, null);
        }
        // Dismissed before posting, so the progress indicator closes even if the activity is gone
        // when the result arrives.
        this.progress.dismissDialog();
        AppScheduler scheduler = AppScheduler.INSTANCE;
        ChannelEpgController channelEpgController = this.owner;
        Activity activity = channelEpgController.activity;
        // The delay is -1, which is not positive, so the task is posted without delay.
        long longValue = Integer.valueOf(-1).longValue();
        ChannelEpgController fetcher = channelEpgController;
        Ref.ObjectRef objectRef2 = pair;
        Object obj = this.key;
        Function1 function1 = this.callback;
        // With no activity, the reference is null and PostResultTask applies the result
        // unconditionally.
        WeakReference weakReference = activity != null ? new WeakReference(activity) : null;
        PostResultTask postResultTask = new PostResultTask(null, null, weakReference, fetcher, objectRef2, obj, objectRef, function1);
        if (longValue <= 0) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(postResultTask);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(postResultTask, longValue);
        }
        return Unit.INSTANCE;
    }

    public LoadChannelsAction(ChannelEpgController channelEpgController, Channel2 channel2, ChannelGroup channel, boolean z, DelayedProgressDialog delayedProgressDialog, Object obj, Function1<Object, Unit> function1) {
        super(0);
        this.owner = channelEpgController;
        this.channel = channel2;
        this.defaultChannel = channel;
        this.allowFallback = z;
        this.progress = delayedProgressDialog;
        this.key = obj;
        this.callback = function1;
    }
}
