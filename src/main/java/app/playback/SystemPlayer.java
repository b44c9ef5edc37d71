package app.playback;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.View;

import app.display.PlayerSession;
import app.launch.BasePlayer;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * The "system" engine (codec 5): the platform MediaPlayer, playing into the session's video
 * surface, with timed-text subtitles in the session's plain subtitle line. mediaPlayer is null
 * before onStart and after onStop, and each method skips its work then.
 */
public final class SystemPlayer extends BasePlayer {
    public MediaPlayer mediaPlayer;
    /** 1 idle, 2 buffering, 3 ready, 4 ended, as the other engines count. */
    public int playbackState = 1;
    /** Whether the current URL has been prepared, so the player may be asked for its position. */
    public boolean prepared;
    public boolean playWhenReady = true;
    /** The buffered share of the stream, 0 to 100, as the player last reported it. */
    public int bufferedPercent;

    public SystemPlayer(PlayerSession session) {
        super(session, session.views.getValue().surfaceHolder, session.views.getValue().obtainSurface());
        PlayerSession.Views views = session.views.getValue();
        views.releaseAllSurfaces();
        if (views.videoView != null) {
            views.videoView.setVisibility(View.GONE);
        }
        if (views.contentView != null) {
            views.contentView.setVisibility(View.GONE);
        }
        views.subtitleView.setVisibility(View.GONE);
        views.sysSubtitleView.setText("");
        views.sysSubtitleView.setVisibility(View.VISIBLE);
        // The surface may come after the player: it is attached whenever it is created.
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    @Override
    public void onStart() {
        if (mediaPlayer != null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            playbackState = 3;
            if (playWhenReady) {
                mp.start();
            }
            BasePlayer.onReady$default(this, false, 1, null);
        });
        player.setOnCompletionListener(mp -> {
            playbackState = 4;
            state.activity.openUrl("ended", true);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            playbackState = 1;
            PlayerActivity.showError(state.activity, "media player error " + what + " (" + extra + ")", false, 2);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                playbackState = 2;
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                playbackState = 3;
            }
            return false;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferedPercent = percent);
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            // Zero sizes keep the previous layout.
            if (width <= 0 || height <= 0) {
                return;
            }
            videoWidth = width;
            videoHeight = height;
            visibleWidth = width;
            visibleHeight = height;
            sarNum = 1;
            sarDen = 1;
            updateLayout();
        });
        player.setOnTimedTextListener((mp, text) -> {
            PlayerSession.Views views = state.views.getValue();
            views.sysSubtitleView.setText(text != null ? text.getText() : "");
        });
        if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            player.setDisplay(surfaceHolder);
        }
    }

    @Override
    public void onStop() {
        MediaPlayer player = mediaPlayer;
        if (player == null) {
            return;
        }
        mediaPlayer = null;
        prepared = false;
        playbackState = 1;
        player.release();
    }

    /** Every session can be served: the player is rebuilt only when the codec changes. */
    @Override
    public boolean prepare(PlayerSession session) {
        return true;
    }

    /** Starts preparing url; playback starts once it is prepared. False without a player. */
    @Override
    public boolean prepareUrl(String url) {
        MediaPlayer player = mediaPlayer;
        if (player == null) {
            return false;
        }
        prepared = false;
        playWhenReady = true;
        player.reset();
        try {
            player.setDataSource(state.activity, Uri.parse(url));
            if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
                player.setDisplay(surfaceHolder);
            }
            player.prepareAsync();
            playbackState = 2;
        } catch (Exception e) {
            playbackState = 1;
            PlayerActivity.showError(state.activity, e.getMessage(), false, 2);
            return false;
        }
        return true;
    }

    @Override
    public void loadUrl(String url) {
        prepareUrl(url);
    }

    /** Stops the stream; the player stays for the next URL. */
    @Override
    public void release() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            prepared = false;
            playbackState = 1;
            player.reset();
        }
    }

    /** Applies the saved volume, a percent under key "121" (default 100). */
    @Override
    public void restoreVolume() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            float volume = app.data.TaskExecutor.networkTask.getInt("121", 100) / 100.0F;
            player.setVolume(volume, volume);
        }
    }

    /** true pauses and false plays on, after the base class stamps the pause time. */
    @Override
    public void markPaused(boolean record) {
        super.markPaused(record);
        if (!record) {
            resume();
            return;
        }
        playWhenReady = false;
        MediaPlayer player = mediaPlayer;
        if (player != null && prepared) {
            player.pause();
        }
    }

    @Override
    public void resume() {
        playWhenReady = true;
        MediaPlayer player = mediaPlayer;
        if (player != null && prepared) {
            player.start();
        }
    }

    @Override
    public void seekDirect(long position) {
        MediaPlayer player = mediaPlayer;
        if (player != null && prepared) {
            player.seekTo((int) position);
        }
    }

    /** Speed needs API 23; older devices keep 1.0. */
    @Override
    public void setRate(double rate) {
        MediaPlayer player = mediaPlayer;
        if (player != null && prepared && Build.VERSION.SDK_INT >= 23) {
            PlaybackParams params = player.getPlaybackParams();
            player.setPlaybackParams(params.setSpeed((float) rate));
            if (!playWhenReady) {
                player.pause();
            }
        }
    }

    @Override
    public double getSpeed() {
        MediaPlayer player = mediaPlayer;
        if (player != null && prepared && Build.VERSION.SDK_INT >= 23) {
            return player.getPlaybackParams().getSpeed();
        }
        return 1.0;
    }

    /** The last percent the player reported while buffering. */
    @Override
    public int getBufferedPercent() {
        return mediaPlayer != null ? bufferedPercent : 0;
    }

    @Override
    public long getPosition() {
        MediaPlayer player = mediaPlayer;
        return player != null && prepared ? player.getCurrentPosition() : 0L;
    }

    /** The platform player does not tell the frame rate. */
    @Override
    public double getFrameRate() {
        return -1.0;
    }

    @Override
    public int getStatus() {
        return mediaPlayer != null ? playbackState : 1;
    }

    @Override
    public boolean isPaused() {
        return mediaPlayer != null && !playWhenReady;
    }

    @Override
    public boolean isPrepared() {
        return mediaPlayer != null;
    }
}
