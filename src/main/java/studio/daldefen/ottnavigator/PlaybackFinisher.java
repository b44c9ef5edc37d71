/*
 * Runs once a player has finished preparing and applies what the new stream needs. It sets the
 * player's scale mode from the stored value for the session's channel and redoes the layout. When
 * the source changed, it records an archive or live start in the watch history. For archive
 * playback it queues a program seek or a position seek. It always queues a SemaphoreLoader for the
 * session and, 200 ms later, a HUD visibility task. PlaybackStarter builds it with every input
 * fixed in final fields, and invoke always returns Unit.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.core.PlayerVisibilityTask;
import app.core.SafeSeekTask;

import app.sync.SemaphoreLoader;

import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;

import app.launch.AnalyticsLogger;
import app.launch.BasePlayer;



import java.lang.ref.WeakReference;

import app.data.TaskExecutor;
import app.data.WatchHistory;

import studio.daldefen.ottnavigator.ui.views.PlayerHud;

import app.scheduler.AppScheduler;

import app.launcher.Bread;


import app.display.PlayerSession;

public final class PlaybackFinisher extends Lambda implements Function0 {
    public final BasePlayer val$player;
    public final PlayerActivity val$activity;
    /**
     * Playback mode of the request: 1 takes the archive branch in invoke, and any other value
     * takes the live branch.
     */
    public final int val$mode;
    /**
     * True when PlaybackStarter's updateSource reported a new source; it gates the history records
     * and makes the archive seek run whatever the session phase.
     */
    public final boolean val$flag;
    public final Channel2 val$channel;
    public final Program val$program;
    public final long val$seekPosition;
    /**
     * The seek that PlaybackStarter held back until after preparing; only a positive value makes
     * invoke post the SafeSeekTask, and that task seeks to val$seekPosition.
     */
    public final long val$position;

    public PlaybackFinisher(BasePlayer basePlayer, PlayerActivity playerActivity, int i10, boolean z, Channel2 channel2, Program program, long j10, long j11) {
        super(0);
        this.val$player = basePlayer;
        this.val$activity = playerActivity;
        this.val$mode = i10;
        this.val$flag = z;
        this.val$channel = channel2;
        this.val$program = program;
        this.val$seekPosition = j10;
        this.val$position = j11;
    }

    @Override
    public Object invoke() {
        BasePlayer player = val$player;
        // The scale mode is looked up for the session's current channel and must be set before
        // updateLayout, which sizes the video with it.
        player.scaleMode = TaskExecutor.networkTask.getScaleMode(val$activity.getPlaybackSession().channel);
        player.updateLayout();
        if (val$mode == 1) {
            if (val$flag) {
                AnalyticsLogger.trackArchive();
                Bread bread = val$activity.getPlaybackSession().breadcrumb;
                ChannelGroup group;
                // The primary item of the session breadcrumb is the group stored in history;
                // without a breadcrumb or an item, the channel's own group is used.
                if (bread == null || (group = bread.getPrimaryItem()) == null) {
                    group = val$channel.group;
                }
                WatchHistory.INSTANCE.onArchiveStarted(val$channel, group, val$program);
            }
            // The seek runs for a new source, or for an unchanged one while the session phase is
            // 1.
            if (val$flag || val$activity.getPlaybackSession().phase == 1) {
                // Bit 0 of the session flags skips the program seek: for example flags 3, set by
                // playChannel when z is true, gives 3 & 1 == 1 and falls through to the position
                // check.
                if (val$program != null && val$seekPosition == 0L && (val$activity.getPlaybackSession().flags & 1) != 1) {
                    TaskExecutor.INSTANCE.postDelayedTask(10, new ProgramSeekTask(val$program, val$player));
                } else if (val$position > 0L) {
                    // The delay is -1, so the seek task is posted to the main handler with no
                    // wait.
                    long delay = Integer.valueOf(-1).longValue();
                    SafeSeekTask seekTask = new SafeSeekTask(null, null, null, val$player, val$seekPosition);
                    if (delay <= 0L) {
                        ((Handler) AppScheduler.mainHandler.getValue()).post(seekTask);
                    } else {
                        ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(seekTask, delay);
                    }
                }
            }
        } else if (val$flag) {
            AnalyticsLogger.trackLive();
            Bread bread = val$activity.getPlaybackSession().breadcrumb;
            ChannelGroup group;
            if (bread == null || (group = bread.getPrimaryItem()) == null) {
                group = val$channel.group;
            }
            WatchHistory.onLiveStarted(WatchHistory.INSTANCE, val$channel, group, null, 4);
        }

        PlayerSession session = val$activity.getPlaybackSession();
        strings.StringDecoder.decode(-224938621747367L);
        // This loader is queued on every invoke, for archive and live alike, after any history
        // record above.
        TaskExecutor.INSTANCE.postDelayedTask(10, new SemaphoreLoader(session, -1L));

        // The delay of 200 is positive, so the HUD visibility task goes through postDelayed on the
        // main handler.
        long delay = Integer.valueOf(200).longValue();
        PlayerHud hud = val$activity.getHud();
        // The HUD is held weakly; a missing HUD passes a null reference rather than a reference
        // that holds null.
        WeakReference hudReference = hud != null ? new WeakReference<>(hud) : null;
        PlayerVisibilityTask visibilityTask = new PlayerVisibilityTask(null, hudReference, null, val$activity, val$flag);
        if (delay <= 0L) {
            ((Handler) AppScheduler.mainHandler.getValue()).post(visibilityTask);
        } else {
            ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(visibilityTask, delay);
        }
        return Unit.INSTANCE;
    }
}
