/*
 * Runnable that completes an archive-by-URL seek. It records the position as the session's shift,
 * clears the ended flag raised by BasePlayer.seekTo, and loads the shifted URL; errors are logged.
 */
package app.launch;

import app.display.PlayerSession;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class SeekTask implements Runnable {

    public final long position;
    public final String url;
    public final BasePlayer player;

    @Override
    public final void run() {
        try {
            BasePlayer player = this.player;
            PlayerSession session = player.state;
            // Stored before loading; onStreamEnded adds shiftMs to getPosition when it restarts a
            // channel.
            session.shiftMs = this.position;
            session.ended = false;
            player.loadUrl(url);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public SeekTask(WeakReference reference, WeakReference reference1, WeakReference reference2, long position, String url,
            BasePlayer player) {
        this.position = position;
        this.url = url;
        this.player = player;
    }
}
