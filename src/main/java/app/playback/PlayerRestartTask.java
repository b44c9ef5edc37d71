/*
 * Restarts one player from the main handler. MediaPlayerController's error listener posts it when
 * a g6.b_2 is in the cause chain in playback mode 0, and only the last constructor argument is
 * kept.
 */
package app.playback;

import app.display.PlayerSession;

import b5.u1_2;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class PlayerRestartTask implements Runnable {
    public final u1_2 player;

    public PlayerRestartTask(
            WeakReference<MediaPlayerController> controller,
            WeakReference<PlayerSession> playerActivity,
            WeakReference<u1_2> playerRef,
            u1_2 player) {
        this.player = player;
    }

    @Override
    public final void run() {
        // Exceptions go to AppScheduler.logError, so a failed restart does not propagate to the
        // caller.
        try {
            u1_2 p = this.player;
            // Seeks the D() window to Long.MIN_VALUE + 1, then calls c() and b(true).
            p.j(p.D(), -9223372036854775807L);
            this.player.c();
            this.player.b(true);

        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);


        }
    }
}
