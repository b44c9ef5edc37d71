package app.player;

import android.media.MediaPlayer;

/**
 * Reports a failed stream of the adapter's VideoView as the end of playback and handles the
 * error, so that the VideoView shows no dialog of its own.
 */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayerAdapter adapter;

    public ErrorListener(MediaPlayerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        this.adapter.onPlaybackError(true);
        return true;
    }
}
