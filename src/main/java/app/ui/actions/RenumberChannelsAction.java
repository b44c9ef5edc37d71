/*
 * Renumbers every channel of one group consecutively from a start number, then opens the group's
 * dialog. Any channel outside the group that held one of the new numbers loses that number. Two
 * maps are built before any change: channel to new number for the group, and old number to holder
 * across all channels. Because both maps exist before the updates, the clash lookup is not
 * affected by them. The dialog then opens under the same editing-restriction rule as
 * EditChannelAction.
 */
package app.ui.actions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import app.core.BaseApplication;
import app.data.ChannelCache;
import app.data.ChannelQuery;
import app.data.IndexSetter2;
import app.data.RestrictionManager;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.VirtualChannel;
import app.settings.AppSettings;
import app.sync.UiUtils;
import strings.StringDecoder;
import player.unott.R;

public final class RenumberChannelsAction extends Lambda implements Function0 {
    public final int $startNumber;
    public final ChannelGroup $channel;
    public final Activity $activity;

    @Override // Function0
    public Object invoke() {
        // Number the channels consecutively from the start number
        int i = this.$startNumber;
        // The query order of the group's channels decides who gets which number, e.g. start 100
        // with three channels gives 100, 101 and 102.
        Iterable query$default = ChannelQuery.getChannels(TaskExecutor.delayer, this.$channel, false, false, false, false, 30);
        // Presized from the query's size when it is a collection, otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(query$default, 10));
        for (Channel2 channel : (Iterable<Channel2>) query$default) {
            arrayList.add(new Pair(channel, Integer.valueOf(i)));
            i++;
        }
        // Maps each channel to its new number; toMap keeps the last pair if a key repeats.
        Map map = MapsKt.toMap(arrayList);
        ChannelCache channelCache = TaskExecutor.pageSync;
        // Queries all channels with no group filter, so holders anywhere are found.
        Iterable query$default2 = ChannelQuery.getChannels(TaskExecutor.delayer, null, false, false, false, false, 31);
        ArrayList arrayList2 = new ArrayList();
        for (Object item : query$default2) {
            Channel2 channel = (Channel2) item;
            Pair TO2;
            // Channels with no number are left out of the holder map.
            Integer displayChannelNumber = TaskExecutor.pageSync.getOrCreateChannel(channel).num;
            if (displayChannelNumber != null) {
                int intValue = displayChannelNumber.intValue();
                TO2 = new Pair(Integer.valueOf(intValue), channel);
            } else {
                TO2 = null;
            }
            if (TO2 != null) {
                arrayList2.add(TO2);
            }
        }
        // Maps each old number to its channel; if two channels share a number, toMap keeps only
        // the later one.
        Map map2 = MapsKt.toMap(arrayList2);
        // Channels elsewhere holding a newly assigned number lose it
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final Channel2 key = (Channel2) entry.getKey();
            int intValue2 = ((Number) entry.getValue()).intValue();
            ChannelCache channelCache2 = TaskExecutor.pageSync;
            // The lookup uses map2, which was built before any update, so it reflects the numbers
            // held before this renumbering; a holder renumbered here keeps its new number.
            channelCache2.getOrCreateChannel(key).configure(new IndexSetter2(intValue2));
            Channel2 channel2 = (Channel2) map2.get(Integer.valueOf(intValue2));
            // Clears only a holder that is a different channel and is not itself being renumbered,
            // e.g. when renumbering from 100, an outside channel holding 101 ends with a null
            // number.
            if (channel2 != null && !Intrinsics.areEqual(channel2, key) && !map.containsKey(channel2)) {
                channelCache2.getOrCreateChannel(channel2).num = null;
                // Asks the channel saver to run after each cleared number.
                channelCache2.channelSaver.runIfDue();
            }
        }
        ChannelGroup channel3 = this.$channel;
        Activity activity = this.$activity;
        StringDecoder.decode(-184196561977511L);
        StringDecoder.decode(-184213741846695L);
        if (!(channel3 instanceof VirtualChannel)) {
            // Unlike EditChannelAction, no done callback is passed to the dialog.
            ChannelDialogAction channelDialogAction = new ChannelDialogAction(channel3, activity, null, null);
            // With the editing restriction on, premium users must unlock first
            if (AppSettings.getBoolean$default(AppSettings.RESTRICT_EDITING, false, 1, null)) {
                if (BaseApplication.getInstance().isThrottled()) {
                    RestrictionManager restrictionManager = RestrictionManager.INSTANCE;
                    if (restrictionManager.isLocked()) {
                        // When locked, the dialog action goes into the unlock request, and the
                        // early return keeps it from running now.
                        RestrictionManager.requestUnlock(restrictionManager, activity, false, androidx.fragment.app.a_2.b(R.string.editing_is_restricted, UiUtils.INSTANCE, activity, null, channelDialogAction), 2);
                        return Unit.INSTANCE;
                    }
                }
                channelDialogAction.invoke();
                return Unit.INSTANCE;
            }
            channelDialogAction.invoke();
        }
        return Unit.INSTANCE;
    }

    public RenumberChannelsAction(int i, ChannelGroup channel, Activity activity) {
        super(0);
        this.$startNumber = i;
        this.$channel = channel;
        this.$activity = activity;
    }
}
