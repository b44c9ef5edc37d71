/*
 * Carries out one playback request on the main thread. It resolves the channel variant and lets
 * PlaybackInterceptor claim the request. If the interceptor does not claim it, it marks the stream
 * start, updates the session source and may hand the session to a Cast device. It then reuses or
 * creates a player and queues its preparation, with a PlaybackFinisher to run afterwards.
 * PlayerActivity.startPlayback creates it and runs it inline on the main looper, or posts it
 * there. Any exception is logged and the request is dropped.
 */
package studio.daldefen.ottnavigator;

import app.sync.UiUtils;

import app.cache.CachedFlags;

import app.core.BaseApplication;

import app.settings.AppSettings;

import app.model.Channel2;
import app.model.Program;

import app.launch.BasePlayer;
import app.launch.CastStartAction;
import app.launch.PlayerPrepareTask;

import com.google.android.exoplayer2.ext.cast.CastPlayer;

import java.lang.ref.WeakReference;

import app.data.ChannelVariantCache;
import app.data.TaskExecutor;

import app.scheduler.AppScheduler;

import app.launcher.Bread;

import app.display.PlaybackInterceptor;
import app.display.PlayerSession;

public final class PlaybackStarter implements Runnable {
    public final Channel2 val$channel;
    public final PlayerActivity val$activity;
    public final int val$mode;
    public final Program val$program;
    public final Bread val$breadcrumb;
    public final int val$flags;
    public final boolean val$resume;
    /**
     * Start offset in ms asked for by the caller; 0 asks for none.
     */
    public final long val$seekPosition;

    @Override
    public final void run() {
        BasePlayer player = null;
        try {
            // From here on the resolved variant stands for the channel, in the session update and
            // in the finisher alike.
            Channel2 channel = ChannelVariantCache.instance.resolveVariant(val$channel);
            // A true result means the interceptor took the request over, and nothing else in this
            // run happens.
            if (!PlaybackInterceptor.intercept(val$activity, val$mode, val$program, channel, val$breadcrumb, val$flags, val$resume)) {
                // Called before updateSource, so onStreamStarted still sees the previous stream in
                // the session and can save its position.
                PlayerActivity.onStreamStarted(val$activity, val$mode, channel, val$program);
                // A player that cannot start at a position gets the seek applied after preparing.
                long pendingSeek;
                // Example: seekPosition 60000 on a player that is not a direct stream gives
                // pendingSeek 60000, and the session gets 0. On a direct stream pendingSeek is 0
                // and the session gets 60000.
                if (val$seekPosition != 0L && !val$activity.getPlayer().isDirectStream()) {
                    pendingSeek = val$seekPosition;
                } else {
                    pendingSeek = 0L;
                }
                // changed tells whether the session switched to a different source; it gates the
                // Cast hand-off here and the history records in PlaybackFinisher.
                boolean changed = val$activity.getPlaybackSession().updateSource(val$mode, channel, val$program, val$breadcrumb, val$flags, pendingSeek <= 0L ? val$seekPosition : 0L);
                if (changed) {
                    PlayerSession session = val$activity.getPlaybackSession();
                    // Cast is tried only when casting is available, the chromecast setting is on,
                    // the device has a cast session and the device is a phone.
                    if (CachedFlags.castAvailable && AppSettings.getBoolean$default(AppSettings.chromecastPref, false, 1, null)) {
                        CastPlayer cast = CachedFlags.castDevice;
                        if (cast != null && cast.isCastSessionAvailable()) {
                            if (UiUtils.INSTANCE.isPhone()) {
                                TaskExecutor.INSTANCE.postDelayedTask(10, new CastStartAction(session, cast));
                            }
                        }
                    }
                }
                // With resume, the current player is kept if prepare accepts the session;
                // otherwise the factory builds one, given the current player.
                if (val$resume) {
                    BasePlayer current = val$activity.getPlayer();
                    PlayerSession session = val$activity.getPlaybackSession();
                    if (current != null && current.prepare(session)) {
                        player = current;
                    }
                }
                if (player == null) {
                    player = BasePlayer.factory.create(val$activity.getPlaybackSession(), val$activity.getPlayer());
                }
                // The activity's player is swapped before preparing, so getPlayer returns the new
                // player from this point on.
                val$activity.player = player;
                PlaybackFinisher finisher = new PlaybackFinisher(player, val$activity, val$mode, changed, channel, val$program, val$seekPosition, pendingSeek);
                // initialized is cleared before the prepare task runs on the executor.
                // PlaybackFinisher runs once preparing is done.
                player.initialized = false;
                TaskExecutor.INSTANCE.postDelayedTask(10, new PlayerPrepareTask(player, finisher));
            }
        } catch (Exception e) {
            // Any failure while starting is logged with no rethrow, and the request simply ends.
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public PlaybackStarter(WeakReference reference, WeakReference reference1, WeakReference reference2, Channel2 channel,
            PlayerActivity activity, int mode, Program program, Bread breadcrumb, int flags, boolean resume, long seekPosition) {
        val$channel = channel;
        val$activity = activity;
        val$mode = mode;
        val$program = program;
        val$breadcrumb = breadcrumb;
        val$flags = flags;
        val$resume = resume;
        val$seekPosition = seekPosition;
    }
}
