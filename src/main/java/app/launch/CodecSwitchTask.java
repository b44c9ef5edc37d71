/*
 * Runnable posted by CodecSwitchScheduler. It first checks that the session still plays the
 * captured channel, then creates the backend chosen by codecType and records a switch_codec
 * analytics event naming it. It starts the backend if it is not active, installs it as the
 * activity's player and passes it to onSwitched. If the channel changed meanwhile, nothing
 * happens.
 */
package app.launch;

import kotlin.jvm.internal.Intrinsics;
import app.display.PlayerSession;
import app.exo.Exo1Player;
import app.model.Channel2;
import app.playback.MediaPlayerController;
import app.playback.SystemPlayer;
import app.scheduler.AppScheduler;
import app.vlc.VlcPlayer;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class CodecSwitchTask implements Runnable {

    public final Channel2 $source;
    public final PlayerSession $session;
    public final int $codecType;
    public final Function1 $onSwitched;

    /**
     * The three WeakReference arguments are accepted but not stored.
     */
    public CodecSwitchTask(final WeakReference activityRef, final WeakReference playerRef, final WeakReference videoRef, final Channel2 source, final PlayerSession session, final int codecType, final Function1 onSwitched) {
        this.$source = source;
        this.$session = session;
        this.$codecType = codecType;
        this.$onSwitched = onSwitched;
    }

    @Override
    public final void run() {
        try {
            // Only switch when the session still plays the same channel
            if (Intrinsics.areEqual(this.$source, this.$session.channel)) {
                BasePlayer basePlayer;
                // Code 1 gives MediaPlayerController ("exo"), 5 gives SystemPlayer, 6 gives
                // Exo1Player, and any other value, including 0, gives VlcPlayer.
                switch (this.$codecType) {
                    case 1:
                        AnalyticsLogger.logEvent("switch_codec", "codec", "exo");
                        basePlayer = new MediaPlayerController(this.$session);
                        break;

                    case 5:
                        AnalyticsLogger.logEvent("switch_codec", "codec", "system");
                        basePlayer = new SystemPlayer(this.$session);
                        break;

                    case 6:
                        AnalyticsLogger.logEvent("switch_codec", "codec", "exo1");
                        basePlayer = new Exo1Player(this.$session);
                        break;

                    default:
                        AnalyticsLogger.logEvent("switch_codec", "codec", "vlc");
                        basePlayer = new VlcPlayer(this.$session);
                        break;
                }
                // The active flag is set before onStart, and onStart is skipped when the new
                // player is already active.
                if (!basePlayer.active) {
                    basePlayer.active = true;
                    basePlayer.onStart();
                }
                // The player is installed before the callback, so onSwitched already sees it as
                // the activity's player.
                this.$session.activity.player = basePlayer;
                this.$onSwitched.invoke(basePlayer);
            }
        } catch (Exception ex) {
            // Any exception from construction, onStart or the callback is logged and swallowed, so
            // run returns normally. If the failure happens before the assignment, the activity
            // keeps its old player.
            AppScheduler.INSTANCE.logError(ex, null);
        }
    }
}
