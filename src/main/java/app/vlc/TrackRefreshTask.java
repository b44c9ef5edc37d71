package app.vlc;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

/**
 * Posted to the main thread when VLC's video output exists. By then VLC lists the stream's
 * tracks, so the per-channel preferences (audio delay, audio and subtitle tracks, display mode)
 * are applied. Errors are logged instead of propagating into the handler.
 */
public final class TrackRefreshTask implements Runnable {
    public final VlcPlayer player;

    public TrackRefreshTask(WeakReference reference, WeakReference reference1, WeakReference reference2, VlcPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        try {
            player.onReady(true);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
