package app.player;

import android.media.MediaPlayer;

/**
 * Keeps the prepared MediaPlayer on the adapter, so that track, size and volume calls reach it,
 * and starts it silent while the adapter is muted.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayerAdapter adapter;

    public PreparedListener(MediaPlayerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.adapter.mediaPlayer = player;
        if (this.adapter.muted) {
            player.setVolume(0.0f, 0.0f);
        }
    }
}
