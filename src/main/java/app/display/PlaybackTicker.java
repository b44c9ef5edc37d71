/*
 * Runs once a minute on the player activity's session handler to drive the sleep timer, usage
 * counting and queued channel switches. Each tick first compares the minutes since the activity
 * opened with the timeout: it toasts at 10 and 5 minutes left, shows a stop sheet at 1, and
 * finishes the activity once the timeout has passed. If playback goes on and no error HUD is
 * showing, the tick notifies the archive dispatcher and, after a minute, counts one view per
 * session for the channel, its variants and its folder. It then starts at most one pending channel
 * request and schedules a program check that can reset the live controls hide time. Session fields
 * and the activity's one-shot booleans carry state from one tick to the next.
 */
package app.display;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.scheduler.AppScheduler;
import app.util.ProgressData;
import app.core.BaseApplication;
import app.core.ChannelItemEncoder;
import app.core.Util;
import app.data.ArchiveEventDispatcher;
import app.data.CategoryMeta;
import app.data.ChannelCache;
import app.data.ChannelVariantCache;
import app.data.Meta;
import app.data.PendingRequests;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.event.CacheRecord;
import app.launch.AnalyticsLogger;
import app.launcher.Bread;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.ChannelDefaults;
import app.settings.AppSettings;
import app.sync.ChannelOpener;
import app.sync.TimeFormat;
import strings.StringDecoder;
import app.time.Durations;

import java.util.Iterator;
import java.util.Objects;

import player.unott.R;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class PlaybackTicker implements Runnable {
    public final PlayerActivity activity;

    public PlaybackTicker(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Errors from a tick are logged and swallowed so that rescheduling below still happens and
        // the loop survives a bad tick.
        try {
            tick();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
        // The loop stops by not reposting once the activity is finishing, which includes the
        // finish() calls made by tick itself.
        if (!activity.isFinishing()) {
            activity.sessionHandlerLazy.getValue().postDelayed(this, Durations.minutes(1));
        }
    }

    public final void tick() {
        if (activity.isFinishing()) return;

        // A non-null session errorCode overrides the SLEEP_TIMER setting as the timeout in
        // minutes; a negative value turns the timer off.
        int timeout = activity.getPlaybackSession().errorCode != null
                ? activity.getPlaybackSession().errorCode
                : AppSettings.getInt$default(AppSettings.SLEEP_TIMER, false, 1, null);

        boolean shouldFinish = false;
        if (timeout >= 0) {
            // Elapsed time is in whole minutes, floored, on the scheduler-adjusted clock. For
            // example, timeout 60 with the activity opened 50.5 minutes ago gives elapsed 50 and
            // remaining 10.
            long elapsed = (System.currentTimeMillis() + AppScheduler.timeOffset - activity.openedAt) / Durations.minutes(1);
            long remaining = timeout - elapsed;

            TurnOffWarning showTurnOffWarning = new TurnOffWarning(this);
            // Each warning fires only on an exact remaining value and sets its activity flag, so
            // it shows at most once even if two ticks land on the same minute.
            if (remaining == 10 && !activity.overlayDismissed) {
                activity.overlayDismissed = true;
                showTurnOffWarning.invoke(10);
            } else if (remaining == 5 && !activity.seekPending) {
                activity.seekPending = true;
                showTurnOffWarning.invoke(5);
            } else if (remaining == 1 && !activity.hudDismissed) {
                activity.hudDismissed = true;
                String message = BaseApplication.getInstance().getString(R.string.player_warn_turn_off)
                        + " " + TimeFormat.formatRemaining(activity.getResources(), 1L);
                BottomSheetBuilder builder = new BottomSheetBuilder(message, null, false, 6);
                BottomSheetBuilder.addItem(builder,
                        BaseApplication.getInstance().getString(R.string.player_live_recent_archive_archive),
                        0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null,
                        new LiveStopAction(this), 0x3FFFE);
                String stopMessage = BaseApplication.getInstance().getString(R.string.settings_player_auto_stop_live)
                        + " " + TimeFormat.formatRemaining(activity.getResources(), 1L);
                long progressTotal = Durations.seconds(60);
                BottomSheetBuilder.addItem(builder, stopMessage, 0, null, 0, null, false, false,
                        null, null, null, null, null, false, null, null, null, null,
                        new ProgressData(progressTotal), new FinishAction(this, timeout), 0x1FFFE);
                builder.show(activity);
            } else if (remaining < 0) {
                String trigger = activity.getPlaybackSession().state == 0 ? "live" : "archive";
                AnalyticsLogger.logCount(trigger, timeout);
                activity.finish();
                shouldFinish = true;
            }
        }
        if (shouldFinish) {
            return;
        }

        // While the error HUD is shown, the tick skips counting, pending requests and the program
        // check, but the rescheduling in run still applies.
        if (activity.getOverlayLayer().getHudType() == PlayerLayerOverlayView.HudType.Error) {
            return;
        }

        ArchiveEventDispatcher.INSTANCE.notifyActivity(activity);
        // A lastTick of 0 means the first tick of this session, which only records the time.
        if (activity.getPlaybackSession().lastTick == 0) {
            activity.getPlaybackSession().lastTick = System.currentTimeMillis() + AppScheduler.timeOffset;
        } else if (activity.getPlaybackSession().lastTick + Durations.minutes(1) < System.currentTimeMillis() + AppScheduler.timeOffset) {
            if (activity.getPlayer().getStatus() == 3
                    && !activity.getPlayer().isPaused()) {
                AnalyticsLogger.logEvent(StringDecoder.decode(-242904469946535L));
            }
            // Bit 2 of the session flags keeps the counting below to once per session.
            if ((activity.getPlaybackSession().flags & 2) != 2) {
                activity.getPlaybackSession().flags = activity.getPlaybackSession().flags | 2;

                TaskExecutor executor = TaskExecutor.INSTANCE;
                ChannelCache channelCache = TaskExecutor.pageSync;
                Channel2 primaryChannel = activity.getPlaybackSession().channel;
                // A null pageSync throws here; run catches it and logs it, skipping the rest of
                // this tick.
                Objects.requireNonNull(channelCache);
                if (primaryChannel != null) {
                    ChannelVariantCache variantCache = ChannelVariantCache.instance;
                    // When the channel belongs to a variant group, each member's count is raised
                    // instead of only the channel's own. A null cnt is treated as 0, and the saver
                    // is asked to run after every increment.
                    Iterable members = variantCache.getGroupMembers(primaryChannel);
                    if (members == null) {
                        Meta channel = channelCache.getOrCreateChannel(primaryChannel);
                        Integer count = channel.cnt;
                        channel.cnt = (count != null ? count : 0) + 1;
                        channelCache.channelSaver.runIfDue();
                    } else {
                        Iterator iterator = members.iterator();
                        while (iterator.hasNext()) {
                            Channel2 member = (Channel2) iterator.next();
                            Meta channel = channelCache.getOrCreateChannel(member);
                            Integer count = channel.cnt;
                            channel.cnt = (count != null ? count : 0) + 1;
                            TaskExecutor.pageSync.channelSaver.runIfDue();
                        }
                    }

                    // The channel's folder count is raised once as well, whether or not the
                    // channel has variants.
                    ChannelGroup parent = primaryChannel.group;
                    if (parent != null) {
                        CategoryMeta folder = channelCache.getFolderFor(parent);
                        Integer count = folder.cnt;
                        folder.cnt = (count != null ? count : 0) + 1;
                        TaskExecutor.pageSync.folderSaver.runIfDue();
                    }
                }
            }
        }

        TaskExecutor executor = TaskExecutor.INSTANCE;
        // Only one pending request is taken per tick; later ones wait for the following minutes.
        Pair requestPair = TaskExecutor.syncTask.pollNext();
        if (requestPair != null) {
            PendingRequests.PendingItem pending = (PendingRequests.PendingItem) requestPair.getFirst();
            Channel2 channel = (Channel2) requestPair.getSecond();
            ChannelGroup groupOverride;
            // If hasFavoriteInGroup reports true, the breadcrumb's level-1 group is the favorites
            // group; otherwise it is the channel's own group.
            if (TaskExecutor.pageSync.hasFavoriteInGroup(channel)) {
                ChannelDefaults defaults = ChannelDefaults.INSTANCE;
                groupOverride = (ChannelGroup) ((Lazy) ChannelDefaults.favoriteGroup).getValue();
            } else {
                groupOverride = channel.group;
            }

            // A non-persistent request starts the requested channel at once, with a breadcrumb of
            // group at level 1 and channel at level 2.
            if (!pending.persistent) {
                // Non-persistent path: launch directly
                PlayerActivity act = activity;
                Bread bread = new Bread();
                if (groupOverride != null) {
                    ChannelItemEncoder.add(1, groupOverride, bread.crumbs);
                } else {
                    bread.crumbs.add(new Bread.Crumb(1, channel.group));
                }
                Util.addEntry(2, channel, bread.crumbs);
                PlayerActivity.startPlayback(act, 0, null, channel, bread, 0, 0L, false, 112);
            } else {
                // Persistent path: play the channel handed to the callback
                final class ChannelPlayCallback extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o1) {
                        Channel2 selectedChannel = (Channel2) o1;
                        PlayerActivity act = activity;
                        ChannelGroup group = groupOverride;
                        Bread bread = new Bread();
                        if (group != null) {
                            ChannelItemEncoder.add(1, group, bread.crumbs);
                        } else {
                            bread.crumbs.add(new Bread.Crumb(1, selectedChannel.group));
                        }
                        Util.addEntry(2, selectedChannel, bread.crumbs);
                        PlayerActivity.startPlayback(act, 0, null, selectedChannel, bread, 0, 0L, false, 112);
                        return Unit.INSTANCE;
                    }

                    public ChannelPlayCallback() {
                        super(1);
                    }
                }
                ChannelPlayCallback callback = new ChannelPlayCallback();

                ChannelOpener.INSTANCE.open(activity, channel, pending, callback);
            }

        }

        PlayerSession session = activity.getPlaybackSession();
        // Live timer reset callback inline
        final class LiveTimerResetCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                CacheRecord ignored = (CacheRecord) o;
                if (!AppSettings.getBoolean$default(AppSettings.playDenyHudUpdate, false, 1, null)
                        && activity.getPlaybackSession().state == 0) {
                    activity.controlsHideTime = System.currentTimeMillis() + AppScheduler.timeOffset;
                }
                return Unit.INSTANCE;
            }

            public LiveTimerResetCallback() {
                super(1);
            }
        }
        LiveTimerResetCallback seekCallback = new LiveTimerResetCallback();
        ProgramCheckAction task = new ProgramCheckAction(session, seekCallback);
        // The program check is posted through TaskExecutor with a delay of 10 on every tick that
        // reaches this point.
        executor.postDelayedTask(10, task);

    }


}
