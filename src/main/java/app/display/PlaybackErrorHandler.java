/*
 * Decides how the player reacts to a playback failure: it resumes a program at its offset,
 * relaunches the channel, retries after a random delay, switches to another channel, or shows an
 * error sheet with recovery choices. handleError$default is the entry point, and its path depends
 * on the session mode, the retry limit read once from settings, and the activity's retryCount and
 * lastSeekTime, which it both reads and writes. Every relaunch ends in launchPlayer, which posts a
 * PlaybackRunnable to the main handler. Each counted failure also updates a per-channel count in
 * the shared parse-context cache.
 */
package app.display;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import android.os.Handler;

import app.core.AppGlobals;
import app.core.BaseApplication;
import app.core.StringBuilders;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.dialogs.PlayerMenu;
import app.hints.HintManager;
import app.model.Channel2;
import app.model.Program;
import app.launcher.Bread;
import app.settings.AppSettings;
import app.settings.Category;
import app.sync.UiUtils;
import app.time.Durations;
import app.scheduler.AppScheduler;
import app.util.ProgressData;

import java.util.Iterator;
import java.util.concurrent.ConcurrentMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

import player.unott.R;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class PlaybackErrorHandler {
    /**
     * Read once at construction, so a later settings change has no effect on this handler. -1 goes
     * straight to the error sheet, and 0 makes the first counted failure switch channels instead
     * of retrying.
     */
    public final int maxRetries;
    public final PlayerSession state;

    public PlaybackErrorHandler(PlayerSession playerContext) {
        this.state = playerContext;
        this.maxRetries = AppSettings.getInt$default(AppSettings.retryVideo, false, 1, null);
    }

    /**
     * Bit 2 of mask gives recoverPosition its default of false, and bit 4 gives countFailure its
     * default of true. All clock values below are System.currentTimeMillis() plus
     * AppScheduler.timeOffset.
     */
    public static void handleError$default(PlaybackErrorHandler playbackErrorHandler, String message, boolean recoverPosition, boolean countFailure, int mask) {
        if ((mask & 2) != 0) {
            recoverPosition = false;
        }
        if ((mask & 4) != 0) {
            countFailure = true;
        }
        PlayerLayerOverlayView.HudType hudType = PlayerLayerOverlayView.HudType.Error;
        // Position recovery ignores the retry counter and never shows a toast.
        if (recoverPosition) {
            PlayerSession playerContext = playbackErrorHandler.state;
            Program program = playerContext.show;
            int mode = playerContext.state;
            if (mode == 0) {
                // Mask 3 relaunches the current channel with the session breadcrumb.
                postToActivity$default(playbackErrorHandler, null, null, 3);
            } else if (mode == 1 && program != null) {
                // Absolute offset into the program: the session shift plus the player's position.
                long positionMs = playerContext.shiftMs + playerContext.activity.getPlayer().getPosition();
                long endTime = program.getEnd();
                AppScheduler appScheduler = AppScheduler.INSTANCE;
                // Resume only while the program has not ended and the playback point is more than
                // 30 s behind now. For example, with start 10:00, offset 20 min and now 10:25,
                // 10:20 is 5 min behind, so playback resumes at the offset.
                if (endTime >= System.currentTimeMillis() + AppScheduler.timeOffset && program.getStart() + positionMs < (System.currentTimeMillis() + AppScheduler.timeOffset) - 30000) {
                    // Mask 12 takes the channel and breadcrumb from the session and keeps
                    // positionMs as the offset.
                    postOnHandler$default(playbackErrorHandler, program, positionMs, null, null, 12);
                } else if (program.getEnd() >= System.currentTimeMillis() + AppScheduler.timeOffset) {
                    // The program is still running but playback was within 30 s of now, so the
                    // channel is relaunched live with the session breadcrumb.
                    postToActivity$default(playbackErrorHandler, playbackErrorHandler.state.channel, null, 2);
                } else {
                    // The program has already ended, so recovery goes through ModeLoadAction with
                    // the program and the message.
                    AppScheduler.schedule$default(appScheduler, 0L, new ModeLoadAction(playbackErrorHandler, program, message), 1);
                }
            }
        } else {
            String newMessage;
            if (message == null) {
                newMessage = null;
            } else if (HintManager.pendingHint != null || AppGlobals.altFlagEnabled) {
                newMessage = message;
                // Removes the quoted part of a host-resolution message. For example, Unable to
                // resolve host "h": no address becomes Unable to resolve host: no address. When
                // there is no quote, substringBefore and substringAfterLast both return the whole
                // message.
                if (StringsKt.startsWith(newMessage, "Unable to resolve host", false)) {
                    newMessage = StringsKt.trim(StringsKt.substringBefore(newMessage, '\"', newMessage)).toString() + StringsKt.substringAfterLast(newMessage, '\"', newMessage);
                }
            } else {
                newMessage = message;
            }
            if (newMessage != null) {
                UiUtils.INSTANCE.showToast(playbackErrorHandler.state.activity, newMessage, null);
            }
            // A limit of -1 turns off automatic recovery, so only the error sheet is shown.
            if (playbackErrorHandler.maxRetries == -1) {
                playbackErrorHandler.state.activity.getOverlayLayer().setHudType(hudType);
                playbackErrorHandler.showErrorDialog(newMessage);
            } else {
                if (countFailure) {
                    // A failure more than 60 s after the previous one starts the retry count again
                    // from zero.
                    if (playbackErrorHandler.state.activity.lastSeekTime + ((long) 60000) < System.currentTimeMillis() + AppScheduler.timeOffset) {
                        playbackErrorHandler.state.activity.retryCount = 0;
                    }
                    playbackErrorHandler.state.activity.lastSeekTime = System.currentTimeMillis() + AppScheduler.timeOffset;
                    ParseContext parseContext = TaskExecutor.delayer.parseContext;
                    Channel2 channel2 = playbackErrorHandler.state.channel;
                    ConcurrentMap concurrentMap = parseContext.cache;
                    String channelId = channel2.id;
                    // Gets or creates the channel's counter. putIfAbsent keeps whichever instance
                    // reached the map first, so concurrent callers share one counter.
                    Object cached = concurrentMap.get(channelId);
                    if (cached == null) {
                        cached = new ParseContext.TimedCount(0, 0L, 3);
                        Object existing = concurrentMap.putIfAbsent(channelId, cached);
                        if (existing != null) {
                            cached = existing;
                        }
                    }
                    ParseContext.TimedCount timedCount = (ParseContext.TimedCount) cached;
                    // The count restarts at 1 when the channel's last failure is more than an hour
                    // old. Otherwise it increments.
                    if (timedCount.timestamp + 3600000 < System.currentTimeMillis() + AppScheduler.timeOffset) {
                        timedCount.count = 1;
                    } else {
                        timedCount.count++;
                    }
                    timedCount.timestamp = System.currentTimeMillis() + AppScheduler.timeOffset;
                }
                // When maxRetries is 0 this always holds, because retryCount is never negative
                // here.
                if (playbackErrorHandler.state.activity.retryCount >= playbackErrorHandler.maxRetries) {
                    PlayerSession playerContext2 = playbackErrorHandler.state;
                    // In session mode 1 the channel is relaunched with no retry limit applied.
                    if (playerContext2.state == 1) {
                        postToActivity$default(playbackErrorHandler, null, null, 3);
                    } else if (playbackErrorHandler.maxRetries != 0) {
                        playbackErrorHandler.updateRetryCount(0);
                        playbackErrorHandler.state.activity.getOverlayLayer().setHudType(hudType);
                        playbackErrorHandler.showErrorDialog(newMessage);
                    } else {
                        // Prefer the previously played channel, else the first other channel of the same category
                        Channel2 nextChannel = null;
                        // The previous key's channel is used only if it differs from the current
                        // channel.
                        Pair pair = playerContext2.lastKey;
                        if (pair != null && !Intrinsics.areEqual(pair.getFirst(), playerContext2.channel)) {
                            nextChannel = (Channel2) pair.getFirst();
                        }
                        if (nextChannel == null) {
                            Object found = null;
                            // Falls back to the first channel in the current channel's group that
                            // is not the current channel.
                            Iterator it = ChannelQuery.getChannels(TaskExecutor.delayer, playbackErrorHandler.state.channel.group, false, false, false, false, 30).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Object next = it.next();
                                if (!Intrinsics.areEqual((Channel2) next, playbackErrorHandler.state.channel)) {
                                    found = next;
                                    break;
                                }
                            }
                            nextChannel = (Channel2) found;
                        }
                        if (nextChannel != null) {
                            playbackErrorHandler.updateRetryCount(0);
                            playbackErrorHandler.launchPlayer(nextChannel, Bread.FACTORY.buildFor(playerContext2.breadcrumb, nextChannel));
                        } else {
                            // No alternative channel exists, so the player activity closes.
                            playbackErrorHandler.state.activity.finish();
                        }
                    }
                } else {
                    // Below the limit: the counter goes up by one and a retry of the same channel
                    // is scheduled.
                    playbackErrorHandler.updateRetryCount(null);
                    Channel2 retryChannel = playbackErrorHandler.state.channel;
                    AppScheduler appScheduler3 = AppScheduler.INSTANCE;
                    // The delay is RETRY_DELAY times a random 1, 2 or 3. For example, a setting of
                    // 5 gives 5, 10 or 15.
                    appScheduler3.schedule(Integer.valueOf(AppSettings.getInt$default(AppSettings.RETRY_DELAY, false, 1, null) * RangesKt.random(new IntRange(1, 3), Random.Default)).longValue(), new ModeSyncAction(playbackErrorHandler, retryChannel));
                }
            }
        }
    }

    /**
     * Bit 2 of mask sets the offset to 0. The channel comes from the session only when bit 4 is
     * set and is otherwise null, and the breadcrumb comes from the session only when bit 8 is set
     * and is otherwise null. The passed channel and breadcrumb are never used.
     */
    public static void postOnHandler$default(PlaybackErrorHandler playbackErrorHandler, Program program, long offsetMs, Channel2 channel2, Bread bread, int mask) {
        if ((mask & 2) != 0) {
            offsetMs = 0;
        }
        channel2 = (mask & 4) != 0 ? playbackErrorHandler.state.channel : null;
        bread = (mask & 8) != 0 ? playbackErrorHandler.state.breadcrumb : null;
        // The delay is -1, so the task is always posted without delay.
        long delayMs = Integer.valueOf(-1).longValue();
        DelayedFetchTask delayedFetchTask = new DelayedFetchTask(null, null, null, playbackErrorHandler, channel2, program, bread, offsetMs);
        if (delayMs <= 0) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(delayedFetchTask);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(delayedFetchTask, delayMs);
        }
    }

    /**
     * Bit 1 of mask uses the session channel. The breadcrumb comes from the session when bit 2 is
     * set and is otherwise null, whatever was passed.
     */
    public static void postToActivity$default(PlaybackErrorHandler playbackErrorHandler, Channel2 channel2, Bread bread, int mask) {
        if ((mask & 1) != 0) {
            channel2 = playbackErrorHandler.state.channel;
        }
        bread = (mask & 2) != 0 ? playbackErrorHandler.state.breadcrumb : null;
        playbackErrorHandler.launchPlayer(channel2, bread);
    }

    /**
     * Builds a bottom sheet with the channel name and message as status lines. It offers retry,
     * media source, codec switch, channel properties and aspect ratio items, and each item runs
     * its lambda on selection.
     */
    public final void showErrorDialog(String message) {
        String string = BaseApplication.getInstance().getString(R.string.error_occurred);
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, null, false, 6);
        BottomSheetBuilder.addStatus(bottomSheetBuilder, this.state.channel.getName(), null, 2);
        BottomSheetBuilder bottomSheetBuilder2 = bottomSheetBuilder;
        BottomSheetBuilder.addStatus(bottomSheetBuilder2, message, null, 2);
        bottomSheetBuilder.separator = "\n";
        String string2 = BaseApplication.getInstance().getString(R.string.retry);
        String logo = this.state.channel.logo;
        // A 15-minute ProgressData is attached to the retry item only.
        long timeoutMs = Durations.minutes(15);
        final class RetryAction extends Lambda implements Function0 {
            public RetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Retry relaunches the current channel with the session breadcrumb.
                postToActivity$default(PlaybackErrorHandler.this, null, null, 3);
                return Unit.INSTANCE;
            }
        }
        BottomSheetBuilder.addItem(bottomSheetBuilder2, string2, 0, logo, 0, null, false, false, null, IconValue.V2, null, null, null, false, null, null, null, null, new ProgressData(timeoutMs), new RetryAction(), 130810);
        final class SourceFilterAction extends Lambda implements Function0 {
            public SourceFilterAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                PlaybackErrorHandler.this.state.matchesFilter(Category.MEDIA_SOURCE);
                return Unit.INSTANCE;
            }
        }
        Category categoryType2 = Category.MEDIA_SOURCE;
        BottomSheetBuilder.addItem(bottomSheetBuilder2, categoryType2.title.invoke(), 0, null, 0, null, false, false, null, IconValue.a0, null, null, null, false, null, null, null, null, null, new SourceFilterAction(), 261886);
        final class CodecAction extends Lambda implements Function0 {
            public CodecAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                new PlayerMenu(PlaybackErrorHandler.this.state).showCodecMenu(null);
                return Unit.INSTANCE;
            }
        }
        String string3 = StringBuilders.buildResourceString(R.string.play_switch_codec, new StringBuilder(), " (", R.string.play_switch_codec_details, ')');
        BottomSheetBuilder.addItem(bottomSheetBuilder2, string3, 0, null, 0, null, false, false, null, IconValue.j1, null, null, null, false, null, null, null, null, null, new CodecAction(), 261886);
        final class TypeFilterAction extends Lambda implements Function0 {
            public TypeFilterAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                PlaybackErrorHandler.this.state.matchesFilter(Category.CHANNEL_PROPERTIES);
                return Unit.INSTANCE;
            }
        }
        Category categoryType3 = Category.CHANNEL_PROPERTIES;
        BottomSheetBuilder.addItem(bottomSheetBuilder2, categoryType3.title.invoke(), 0, null, 0, null, false, false, null, IconValue.r2, null, null, null, false, null, null, null, null, null, new TypeFilterAction(), 261886);
        final class ScaleFilterAction extends Lambda implements Function0 {
            public ScaleFilterAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                PlaybackErrorHandler.this.state.matchesFilter(Category.ASPECT_RATIO);
                return Unit.INSTANCE;
            }
        }
        Category categoryType4 = Category.ASPECT_RATIO;
        BottomSheetBuilder.addItem(bottomSheetBuilder2, categoryType4.title.invoke(), 0, null, 0, null, false, false, null, IconValue.q2, null, null, null, false, null, null, null, null, null, new ScaleFilterAction(), 261886);
        // The sheet is shown on the session's activity once all items have been added.
        bottomSheetBuilder.show(this.state.activity);
    }

    /**
     * A null argument increments the activity's retryCount, and any other value replaces it.
     */
    public final void updateRetryCount(Integer num) {
        if (num != null) {
            this.state.activity.retryCount = num.intValue();
        } else {
            this.state.activity.retryCount++;
        }
    }

    public final void launchPlayer(Channel2 channel2, Bread bread) {
        // The delay is -1, so the runnable is always posted at once to the main handler.
        long delayMs = Integer.valueOf(-1).longValue();
        PlaybackRunnable playbackRunnable = new PlaybackRunnable(null, null, null, this, channel2, bread);
        if (delayMs <= 0) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(playbackRunnable);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(playbackRunnable, delayMs);
        }
    }
}
