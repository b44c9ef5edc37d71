// Stand-in for ExoPlayer 2.15's MediaSessionConnector (com.google.android.exoplayer2.ext.mediasession), R8 name i5.a_2.
package i5;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.BasePlayer;

import b5.l1_2;

/** Keeps a media session's playback state and actions in step with a player. */
public final class a_2 {
    private final MediaSessionCompat mediaSession;
    private final l1_2.c_2 playerListener = new l1_2.c_2() {
        @Override
        public void e(boolean playWhenReady, int playbackState) {
            c();
        }

        @Override
        public void m0(boolean isPlaying) {
            c();
        }

        @Override
        public void m(b5.i1 error) {
            mediaSession.a.playbackState = 7;
        }
    };
    private l1_2 player;
    /** The playback actions offered. */
    public long k;
    /** The playback preparer. */
    public PlaybackPreparer i;

    public a_2(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    /** setPlayer */
    public void d(l1_2 player) {
        if (this.player instanceof BasePlayer) {
            ((BasePlayer) this.player).removeListener(playerListener);
        }
        this.player = player;
        if (player instanceof BasePlayer) {
            ((BasePlayer) player).addListener(playerListener);
        }
        c();
    }

    /** invalidateMediaSessionPlaybackState, after a new preparer. */
    public void b() {
        c();
    }

    /** invalidateMediaSessionPlaybackState: copies the player's state and the actions to the session. */
    public void c() {
        MediaSessionCompat.MediaSessionImpl session = mediaSession.a;
        session.actions = k;
        l1_2 current = player;
        if (!(current instanceof BasePlayer)) {
            session.playbackState = 0;
            return;
        }
        BasePlayer basePlayer = (BasePlayer) current;
        switch (basePlayer.getPlaybackState()) {
            case 2:
                session.playbackState = 6;
                break;
            case 3:
                session.playbackState = basePlayer.getPlayWhenReady() ? 3 : 2;
                break;
            default:
                session.playbackState = 1;
                break;
        }
    }

    /** MediaSessionConnector.PlaybackPreparer: prepares playback when a controller asks. */
    public interface PlaybackPreparer {
    }
}
