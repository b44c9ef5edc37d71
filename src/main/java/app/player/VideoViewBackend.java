package app.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import app.event.CacheRecord;
import app.model.Channel2;
import kotlin.Triple;

/**
 * Plays through the system MediaPlayer, into the VideoView when one is given, else into the
 * SurfaceView's surface.
 */
public final class VideoViewBackend extends PlayerBackend {
    public MediaPlayer mediaPlayer;
    public float volume = 1.0f;

    public VideoViewBackend(Context context) {
        super(context);
    }

    @Override
    public void prepare() {
    }

    @Override
    public void release() {
        stopPlayback();
    }

    @Override
    public void setDataSource(String url, Channel2 channel, CacheRecord record) {
        stopPlayback();
        if (this.videoView != null) {
            this.videoView.setOnPreparedListener(player -> {
                this.mediaPlayer = player;
                applyVolume();
                player.start();
            });
            this.videoView.setOnCompletionListener(player -> onPlaybackError(false));
            this.videoView.setOnErrorListener((player, what, extra) -> {
                onPlaybackError(true);
                return true;
            });
            this.videoView.setVideoURI(Uri.parse(url));
            return;
        }
        MediaPlayer player = new MediaPlayer();
        this.mediaPlayer = player;
        try {
            player.setDataSource(this.context, Uri.parse(url));
        } catch (Exception e) {
            onPlaybackError(true);
            return;
        }
        if (this.surfaceView != null) {
            player.setDisplay(this.surfaceView.getHolder());
        }
        player.setOnPreparedListener(prepared -> {
            applyVolume();
            prepared.start();
        });
        player.setOnCompletionListener(done -> onPlaybackError(false));
        player.setOnErrorListener((failed, what, extra) -> {
            onPlaybackError(true);
            return true;
        });
        player.prepareAsync();
    }

    private void applyVolume() {
        float level = this.muted ? 0.0f : this.volume;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVolume(level, level);
        }
    }

    @Override
    public void play() {
        if (this.videoView != null) {
            this.videoView.start();
        }
    }

    @Override
    public void pause() {
        if (this.videoView != null) {
            this.videoView.pause();
        } else if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }
    }

    @Override
    public void stop() {
        stopPlayback();
    }

    @Override
    public void stopPlayback() {
        if (this.videoView != null) {
            this.videoView.stopPlayback();
        } else if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        this.mediaPlayer = null;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        this.muted = false;
        applyVolume();
    }

    @Override
    public void toggleMute() {
        this.muted = !this.muted;
        applyVolume();
    }

    @Override
    public Integer getAudioTrackCount() {
        if (this.mediaPlayer == null) {
            return null;
        }
        int count = 0;
        MediaPlayer.TrackInfo[] tracks;
        try {
            tracks = this.mediaPlayer.getTrackInfo();
        } catch (IllegalStateException e) {
            return null;
        }
        for (MediaPlayer.TrackInfo info : tracks) {
            if (info.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                count++;
            }
        }
        return count;
    }

    @Override
    public Triple<Integer, Integer, Double> getVideoSize() {
        if (this.mediaPlayer == null) {
            return null;
        }
        return new Triple<>(this.mediaPlayer.getVideoWidth(), this.mediaPlayer.getVideoHeight(), null);
    }
}
