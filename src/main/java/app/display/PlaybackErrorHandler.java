package app.display;

import android.os.Handler;

import app.common.CompareUtils;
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
import app.settings.CategoryType;
import app.sync.UiUtils;
import app.time.Durations;
import app.util.AppScheduler;
import app.util.Timeout;

import java.util.Iterator;
import java.util.concurrent.ConcurrentMap;

import net.steamcrafted.materialiconlib.a_2.b_2;

import player.unott.R;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class PlaybackErrorHandler {
    public final int maxRetries;
    public final PlayerContext state;

    public PlaybackErrorHandler(PlayerContext playerContext) {
        this.state = playerContext;
        // Read once, at construction. The value -1 means never retry automatically. With 0, the
        // retry limit counts as reached on the first failure.
        this.maxRetries = AppSettings.get(AppSettings.MAX_RETRIES, false, 1, null);
    }

    public static void handleError$default(PlaybackErrorHandler playbackErrorHandler, String message, boolean recoverPosition, boolean countFailure, int mask) {
        // Mask bit 2 forces recoverPosition to false and bit 4 forces countFailure to true. The
        // message is always taken as given.
        if ((mask & 2) != 0) {
            recoverPosition = false;
        }
        if ((mask & 4) != 0) {
            countFailure = true;
        }
        PlayerLayerOverlayView.HudType hudType = PlayerLayerOverlayView.HudType.Error;
        if (recoverPosition) {
            PlayerContext playerContext = playbackErrorHandler.state;
            Program program = playerContext.show;
            int mode = playerContext.state;
            // In mode 0 the current channel is simply relaunched with its breadcrumb.
            if (mode == 0) {
                postToActivity$default(playbackErrorHandler, null, null, 3);
            } else if (mode == 1 && program != null) {
                // Playback position within the program is the shift plus the player position.
                long positionMs = playerContext.shiftMs + playerContext.activity.getPlayer().getCurrentPosition();
                long endTime = program.endTime();
                AppScheduler appScheduler = AppScheduler.ErrorLogger;
                // If the program is still on air and the position lags "now" by more than 30 s,
                // playback resumes at that position. For example, with start 0, position 1,200,000
                // and now 1,500,000, it resumes.
                if (endTime >= System.currentTimeMillis() + AppScheduler.serverOffset && program.startTime() + positionMs < (System.currentTimeMillis() + AppScheduler.serverOffset) - 30000) {
                    postOnHandler$default(playbackErrorHandler, program, positionMs, null, null, 12);
                } else if (program.endTime() >= System.currentTimeMillis() + AppScheduler.serverOffset) {
                    postToActivity$default(playbackErrorHandler, playbackErrorHandler.state.channel, null, 2);
                } else {
                    // The program has already ended, so the next step is left to ModeLoadAction.
                    AppScheduler.launch(appScheduler, 0L, new ModeLoadAction(playbackErrorHandler, program, message), 1);
                }
            }
        } else {
            String newMessage;
            if (message == null) {
                newMessage = null;
            } else if (HintManager.pendingHint != null || AppGlobals.initialized) {
                newMessage = message;
                if (pb.h_2.U(newMessage, "Unable to resolve host", false, 2)) {
                    newMessage = pb.m_2.G0(pb.m_2.C0(newMessage, '\"', null, 2)).toString() + pb.m_2.B0(newMessage, '\"', null, 2);
                }
            } else {
                newMessage = message;
            }
            if (newMessage != null) {
                UiUtils.INSTANCE.showToast(playbackErrorHandler.state.activity, newMessage, null);
            }
            // With -1 no retry is attempted: the error HUD and dialog are shown at once.
            if (playbackErrorHandler.maxRetries == -1) {
                playbackErrorHandler.state.activity.getOverlayLayer().showHud(hudType);
                playbackErrorHandler.showErrorDialog(newMessage);
            } else {
                if (countFailure) {
                    // The retry counter restarts when the previous failure was more than 60 s ago.
                    // It therefore counts only failures that follow each other closely.
                    if (playbackErrorHandler.state.activity.lastSeekTime + ((long) 60000) < System.currentTimeMillis() + AppScheduler.serverOffset) {
                        playbackErrorHandler.state.activity.retryCount = 0;
                    }
                    playbackErrorHandler.state.activity.lastSeekTime = System.currentTimeMillis() + AppScheduler.serverOffset;
                    ParseContext parseContext = TaskExecutor.delayer.parseContext;
                    Channel2 channel2 = playbackErrorHandler.state.channel;
                    ConcurrentMap concurrentMap = parseContext.cache;
                    String channelId = channel2.id;
                    Object cached = concurrentMap.get(channelId);
                    // Another thread may insert first. In that case the existing entry is kept, so
                    // no counts are split across two objects.
                    if (cached == null) {
                        cached = new ParseContext.TimedCount(0, 0L, 3);
                        Object existing = concurrentMap.putIfAbsent(channelId, cached);
                        if (existing != null) {
                            cached = existing;
                        }
                    }
                    ParseContext.TimedCount timedCount = (ParseContext.TimedCount) cached;
                    // Per-channel failure count starts again at 1 after an hour without failures,
                    // and otherwise grows by one.
                    if (timedCount.timestamp + 3600000 < System.currentTimeMillis() + AppScheduler.serverOffset) {
                        timedCount.count = 1;
                    } else {
                        timedCount.count++;
                    }
                    timedCount.timestamp = System.currentTimeMillis() + AppScheduler.serverOffset;
                }
                if (playbackErrorHandler.state.activity.retryCount >= playbackErrorHandler.maxRetries) {
                    PlayerContext playerContext2 = playbackErrorHandler.state;
                    // In mode 1 the limit falls back to relaunching the current channel with its
                    // breadcrumb.
                    if (playerContext2.state == 1) {
                        postToActivity$default(playbackErrorHandler, null, null, 3);
                    } else if (playbackErrorHandler.maxRetries != 0) {
                        // Reset before the dialog, so choosing Retry gets the full number of
                        // attempts again.
                        playbackErrorHandler.updateRetryCount(0);
                        playbackErrorHandler.state.activity.getOverlayLayer().showHud(hudType);
                        playbackErrorHandler.showErrorDialog(newMessage);
                    } else {
                        // Prefer the previously played channel, else the first other channel of the same category
                        Channel2 nextChannel = null;
                        xa.c_2 pair = playerContext2.lastKey;
                        // The previous channel is skipped if it is the channel that just failed.
                        if (pair != null && !CompareUtils.equal(pair.e, playerContext2.channel)) {
                            nextChannel = (Channel2) pair.e;
                        }
                        if (nextChannel == null) {
                            Object found = null;
                            // First channel of the same category that differs from the failing
                            // one.
                            Iterator it = ChannelQuery.listChannels(TaskExecutor.delayer, playbackErrorHandler.state.channel.categoryId, false, false, false, false, 30).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Object next = it.next();
                                if (!CompareUtils.equal((Channel2) next, playbackErrorHandler.state.channel)) {
                                    found = next;
                                    break;
                                }
                            }
                            nextChannel = (Channel2) found;
                        }
                        if (nextChannel != null) {
                            playbackErrorHandler.updateRetryCount(0);
                            playbackErrorHandler.launchPlayer(nextChannel, Bread.Companion.buildFor(playerContext2.breadcrumb, nextChannel));
                        } else {
                            // No alternative channel exists, so the player is closed.
                            playbackErrorHandler.state.activity.finish();
                        }
                    }
                } else {
                    // Below the limit: count this attempt and replay the same channel later. The
                    // delay is RETRY_DELAY times a random factor from the range 1 to 3, which
                    // spreads retries. For example, a setting of 2000 and a factor of 2 give 4000.
                    playbackErrorHandler.updateRetryCount(null);
                    Channel2 retryChannel = playbackErrorHandler.state.channel;
                    AppScheduler appScheduler3 = AppScheduler.ErrorLogger;
                    appScheduler3.schedule(Integer.valueOf(AppSettings.get(AppSettings.RETRY_DELAY, false, 1, null) * CompareUtils.nextInt(new mb.f_2(1, 3), kb.c_2.e)).longValue(), new ModeSyncAction(playbackErrorHandler, retryChannel));
                }
            }
        }
    }

    /**
     * Mask bit 2 zeroes the offset. Bit 4 selects the current channel and bit 8 the current
     * breadcrumb; when a bit is unset the value is null.
     */
    public static void postOnHandler$default(PlaybackErrorHandler playbackErrorHandler, Program program, long offsetMs, Channel2 channel2, Bread bread, int mask) {
        if ((mask & 2) != 0) {
            offsetMs = 0;
        }
        channel2 = (mask & 4) != 0 ? playbackErrorHandler.state.channel : null;
        bread = (mask & 8) != 0 ? playbackErrorHandler.state.breadcrumb : null;
        // delayMs is -1, so the task is always posted without delay.
        long delayMs = Integer.valueOf(-1).longValue();
        DelayedFetchTask delayedFetchTask = new DelayedFetchTask(null, null, null, playbackErrorHandler, channel2, program, bread, offsetMs);
        if (delayMs <= 0) {
            ((Handler) ((xa.e_2) AppScheduler.handler).getValue()).post(delayedFetchTask);
        } else {
            ((Handler) ((xa.e_2) AppScheduler.handler).getValue()).postDelayed(delayedFetchTask, delayMs);
        }
    }

    /**
     * Mask bit 1 substitutes the current channel. Bit 2 supplies the current breadcrumb, and null
     * otherwise. Mask 3 relaunches the current channel as it was.
     */
    public static void postToActivity$default(PlaybackErrorHandler playbackErrorHandler, Channel2 channel2, Bread bread, int mask) {
        if ((mask & 1) != 0) {
            channel2 = playbackErrorHandler.state.channel;
        }
        bread = (mask & 2) != 0 ? playbackErrorHandler.state.breadcrumb : null;
        playbackErrorHandler.launchPlayer(channel2, bread);
    }

    /**
     * Error sheet with the channel name and message, followed by Retry, source filter, codec
     * switch, type filter and scale filter items.
     */
    public final void showErrorDialog(String message) {
        String string = BaseApplication.getInstance().getString(R.string.error_occurred);
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, null, false, 6);
        BottomSheetBuilder.addStatus$default(bottomSheetBuilder, this.state.channel.getName(), null, 2);
        BottomSheetBuilder bottomSheetBuilder2 = bottomSheetBuilder;
        BottomSheetBuilder.addStatus$default(bottomSheetBuilder2, message, null, 2);
        bottomSheetBuilder.separator = "\n";
        String string2 = BaseApplication.getInstance().getString(R.string.retry);
        String logo = this.state.channel.logo;
        long timeoutMs = Durations.minutes(15);
        final class RetryAction extends ib.i_2 implements hb.a_2 {
            public RetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                postToActivity$default(PlaybackErrorHandler.this, null, null, 3);
                return xa.h_2.a;
            }
        }
        // Retry carries a 15-minute Timeout and relaunches the current channel with its
        // breadcrumb.
        BottomSheetBuilder.addItem$default(bottomSheetBuilder2, string2, 0, logo, 0, null, false, false, null, b_2.V2, null, null, null, false, null, null, null, null, new Timeout(timeoutMs), new RetryAction(), 130810);
        final class SourceFilterAction extends ib.i_2 implements hb.a_2 {
            public SourceFilterAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                PlaybackErrorHandler.this.state.matchesFilter(CategoryType.SOURCE);
                return xa.h_2.a;
            }
        }
        CategoryType categoryType2 = CategoryType.SOURCE;
        BottomSheetBuilder.addItem$default(bottomSheetBuilder2, categoryType2.label.invoke(), 0, null, 0, null, false, false, null, b_2.a0, null, null, null, false, null, null, null, null, null, new SourceFilterAction(), 261886);
        final class CodecAction extends ib.i_2 implements hb.a_2 {
            public CodecAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                new PlayerMenu(PlaybackErrorHandler.this.state).showCodecMenu(null);
                return xa.h_2.a;
            }
        }
        String string3 = StringBuilders.joinResStrings(R.string.play_switch_codec, new StringBuilder(), " (", R.string.play_switch_codec_details, ')');
        BottomSheetBuilder.addItem$default(bottomSheetBuilder2, string3, 0, null, 0, null, false, false, null, b_2.j1, null, null, null, false, null, null, null, null, null, new CodecAction(), 261886);
        final class TypeFilterAction extends ib.i_2 implements hb.a_2 {
            public TypeFilterAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                PlaybackErrorHandler.this.state.matchesFilter(CategoryType.TYPE);
                return xa.h_2.a;
            }
        }
        CategoryType categoryType3 = CategoryType.TYPE;
        BottomSheetBuilder.addItem$default(bottomSheetBuilder2, categoryType3.label.invoke(), 0, null, 0, null, false, false, null, b_2.r2, null, null, null, false, null, null, null, null, null, new TypeFilterAction(), 261886);
        final class ScaleFilterAction extends ib.i_2 implements hb.a_2 {
            public ScaleFilterAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                PlaybackErrorHandler.this.state.matchesFilter(CategoryType.SCALE);
                return xa.h_2.a;
            }
        }
        CategoryType categoryType4 = CategoryType.SCALE;
        BottomSheetBuilder.addItem$default(bottomSheetBuilder2, categoryType4.label.invoke(), 0, null, 0, null, false, false, null, b_2.q2, null, null, null, false, null, null, null, null, null, new ScaleFilterAction(), 261886);
        bottomSheetBuilder.show(this.state.activity);
    }

    /**
     * A null argument increments the activity's retry counter. A value replaces it.
     */
    public final void updateRetryCount(Integer num) {
        if (num != null) {
            this.state.activity.retryCount = num.intValue();
        } else {
            this.state.activity.retryCount++;
        }
    }

    /**
     * Playback is started from a task posted to the scheduler handler, so it runs after the
     * current call returns.
     */
    public final void launchPlayer(Channel2 channel2, Bread bread) {
        long delayMs = Integer.valueOf(-1).longValue();
        PlaybackRunnable playbackRunnable = new PlaybackRunnable(null, null, null, this, channel2, bread);
        if (delayMs <= 0) {
            ((Handler) ((xa.e_2) AppScheduler.handler).getValue()).post(playbackRunnable);
        } else {
            ((Handler) ((xa.e_2) AppScheduler.handler).getValue()).postDelayed(playbackRunnable, delayMs);
        }
    }
}
