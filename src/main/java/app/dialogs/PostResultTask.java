package app.dialogs;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.scheduler.AppScheduler;

/**
 * Main-thread step of channel-list loading: applies the group, channel and list prepared by
 * LoadChannelsAction to the ChannelEpgController. When the key is among the loaded items, it posts
 * a DelayedCallbackTask to run the callback with that key. Everything is skipped if the tied
 * activity is gone or finishing, and any exception is logged instead of propagated.
 */
public final class PostResultTask implements Runnable {

    public final WeakReference<Activity> activityRef;
    public final ChannelEpgController owner;
    /**
     * Holder shared with LoadChannelsAction. It is read here, after any fallback replaced the
     * pair.
     */
    public final Ref.ObjectRef<Pair<ChannelGroup, Channel2>> channelsHolder;
    public final Object key;
    /**
     * Holder for the loaded items, possibly replaced by the full list on fallback.
     */
    public final Ref.ObjectRef<List<Object>> listHolder;
    public final Function1<Object, Unit> callback;

    @Override
    public final void run() {
        try {
            WeakReference<Activity> weakReference = this.activityRef;
            // With a null reference, no activity check applies and the result is always applied.
            boolean z = true;
            if (weakReference != null) {
                Activity activity = weakReference.get();
                if (activity == null || activity.isFinishing()) {
                    z = false;
                }
            }
            if (z) {
                ChannelEpgController channelEpgController = this.owner;
                // Selection is stored before setItems, so it already matches the items being
                // applied.
                channelEpgController.selection = (Pair) this.channelsHolder.element;
                Pair pair = (Pair) this.channelsHolder.element;
                channelEpgController.setItems((ChannelGroup) pair.getFirst(), (Channel2) pair.getSecond(), this.key, (List) this.listHolder.element);
                Object obj = this.key;
                // The callback runs only if key, callback and a matching item all exist. A key
                // missing from the list, for example after a fallback to all channels, gets no
                // callback.
                if (!(obj == null || this.callback == null || !((List) this.listHolder.element).contains(obj))) {
                    AppScheduler scheduler = AppScheduler.INSTANCE;
                    Activity activity2 = this.owner.activity;
                    // The delay is -1, so the callback task is posted without delay and runs after
                    // the current main-thread work.
                    long longValue = Integer.valueOf(-1).longValue();
                    Function1 function1 = this.callback;
                    WeakReference weakReference2 = activity2 != null ? new WeakReference(activity2) : null;
                    DelayedCallbackTask delayedCallbackTask = new DelayedCallbackTask(null, null, weakReference2, function1, obj);
                    if (longValue <= 0) {
                        ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(delayedCallbackTask);
                    } else {
                        ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(delayedCallbackTask, longValue);
                    }
                }
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public PostResultTask(WeakReference reference, WeakReference reference1, WeakReference<Activity> activity2, ChannelEpgController channelEpgController, Ref.ObjectRef<Pair<ChannelGroup, Channel2>> objectRef, Object obj, Ref.ObjectRef<List<Object>> objectRef2, Function1<Object, Unit> function1) {
        this.activityRef = activity2;
        this.owner = channelEpgController;
        this.channelsHolder = objectRef;
        this.key = obj;
        this.listHolder = objectRef2;
        this.callback = function1;
    }
}
