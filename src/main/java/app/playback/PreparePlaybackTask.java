/*
 * Runs on the main handler. It builds a media source from the session's activity and channel plus
 * the stored URL and stream type, then calls b(false), a0 with the new source, c(), and b(true) on
 * the player in that order. Any Exception is logged rather than thrown.
 */
package app.playback;

import app.display.PlayerSession;
import app.scheduler.AppScheduler;

import b5.u1_2;

import java.lang.ref.WeakReference;

public final class PreparePlaybackTask implements Runnable {
    public final PlayerFactory.StreamType mediaType;
    public final String url;
    public final MediaPlayerController source;
    public final u1_2 player;

    @Override
    public final void run() {
        try {
            PlayerSession session = source.state;
            // The session is read when the task runs, not when it is created, so it reflects the
            // controller's state at that moment.
            g6.q_2 mediaSource = MediaSourceBuilder.build(
                    MediaSourceBuilder.INSTANCE,
                    session.activity,
                    this.url, this.mediaType, session.channel, null, null, null, 112
            );

            player.b(false);
            player.a0(mediaSource);
            player.c();
            player.b(true);
        } catch (Exception error) {
            AppScheduler.INSTANCE.logError(error, null);
        }
    }

    public PreparePlaybackTask(final WeakReference session, final WeakReference activity, final WeakReference player, PlayerFactory.StreamType mediaType, String url, MediaPlayerController source, u1_2 player1) {
        this.mediaType = mediaType;
        this.url = url;
        this.source = source;
        this.player = player1;
    }
}
