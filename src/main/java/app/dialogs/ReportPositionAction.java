/*
 * Deferred action that records the player's position for a cached channel entry and then queues a
 * submission of changed entries. It holds the activity and CacheRecord given at construction. The
 * position is stored only if the activity is a PlayerActivity whose current show matches the
 * record's channelId and startTime; the submit step runs in every case.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.data.ChannelCacheUpdater;
import app.data.PendingRequests;
import app.data.SubmitChangedEntriesAction;
import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.model.Program;
import app.scheduler.AppScheduler;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ReportPositionAction extends Lambda implements Function0 {
    public final CacheRecord $channel;
    public final Activity $this_reportPosition;

    public ReportPositionAction(Activity activity, CacheRecord cacheRecord) {
        super(0);
        this.$this_reportPosition = activity;
        this.$channel = cacheRecord;
    }

    @Override
    public Object invoke() {
        Activity activity = this.$this_reportPosition;
        if (activity instanceof PlayerActivity) {
            // Builds a key "channelId/start" from the current show; with no show both parts append
            // as "null", giving "null/null".
            StringBuilder sb = new StringBuilder();
            Program program = ((PlayerActivity) this.$this_reportPosition).getPlaybackSession().show;
            sb.append(program == null ? null : program.channelId);
            sb.append('/');
            Program program2 = ((PlayerActivity) this.$this_reportPosition).getPlaybackSession().show;
            sb.append(program2 != null ? Long.valueOf(program2.getStart()) : null);
            // The record's key is built the same way, e.g. channelId "7" with startTime 1000 gives
            // "7/1000".
            if (Intrinsics.areEqual(sb.toString(), this.$channel.channelId + "/" + this.$channel.startTime)) {
                long j = ((PlayerActivity) this.$this_reportPosition).getPlaybackSession().shiftMs;
                // The absolute position is the player position plus the session's shiftMs, e.g.
                // 30000 ms played with shiftMs 60000 gives 90000.
                long currentPosition = ((PlayerActivity) this.$this_reportPosition).getPlayer().getPosition() + j;
                // Divided to whole seconds (90000 / 1000 = 90), cast to int, and handed to a
                // ChannelCacheUpdater scheduled with zero delay.
                AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ChannelCacheUpdater(null, this.$channel, null, Integer.valueOf((int) (currentPosition / 1000))), 1);
            }
        }
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        PendingRequests pendingRequests = TaskExecutor.syncTask;
        CacheRecord cacheRecord = this.$channel;
        // Sits outside the match check, so the delayed submit with the shared syncTask runs even
        // when no position was stored.
        taskExecutor.postDelayedTask(10, new SubmitChangedEntriesAction(cacheRecord, pendingRequests));
        return Unit.INSTANCE;
    }
}
