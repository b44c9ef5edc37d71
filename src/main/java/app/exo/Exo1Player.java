package app.exo;

import android.view.View;

import java.util.List;

import app.display.PlayerSession;
import app.launch.BasePlayer;
import app.playback.MediaSourceBuilder;
import b5.k1_2;
import b5.u1_2;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * The "exo1" engine (codec 6): an ExoPlayer built with the legacy renderers, playing into the
 * session's video surface with its subtitles in the ExoPlayer subtitle view. Unlike
 * MediaPlayerController it keeps no media session or notification and does not retry other
 * stream types. player is null before onStart and after onStop, and each method skips its work
 * then.
 */
public final class Exo1Player extends BasePlayer {
    public u1_2 player;
    public a7.f_2 trackSelector;

    public Exo1Player(PlayerSession session) {
        super(session, session.views.getValue().surfaceHolder, session.views.getValue().obtainSurface());
        PlayerSession.Views views = session.views.getValue();
        views.releaseAllSurfaces();
        if (views.videoView != null) {
            views.videoView.setVisibility(View.GONE);
        }
        if (views.contentView != null) {
            views.contentView.setVisibility(View.GONE);
        }
        views.sysSubtitleView.setVisibility(View.GONE);
        // Cues left by an earlier player are cleared before the view is shown.
        views.subtitleView.setCues(null);
        views.subtitleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        if (player != null) {
            return;
        }
        // app.playback.PlayerFactory is named in full: BasePlayer.PlayerFactory hides it here.
        app.playback.PlayerFactory.PlayerHolder holder = app.playback.PlayerFactory.INSTANCE.createPlayer(state.activity, state.channel, false, true);
        final u1_2 newPlayer = holder.player;
        player = newPlayer;
        trackSelector = holder.trackSelector;
        newPlayer.d.R(new app.playback.PlayerFactory.PlayerErrorListener() {
            @Override
            public void e(boolean playWhenReady, int playbackState) {
                // Ready reports to the base class; the end stops playback with reason "ended".
                if (playbackState == 3) {
                    BasePlayer.onReady$default(Exo1Player.this, false, 1, null);
                } else if (playbackState == 4) {
                    state.activity.openUrl("ended", true);
                }
            }

            @Override
            public void reportError(Exception error, Throwable cause) {
                PlayerActivity.showError(state.activity, cause == null ? error.getMessage() : cause.getMessage(), false, 2);
            }
        });
        newPlayer.T(new b5.l1_2.e_2() {
            @Override
            public void c(List<q6.a_2> cues) {
                PlayerSession.Views views = state.views.getValue();
                views.subtitleView.setCues(cues);
            }

            @Override
            public void f(e7.r_2 size) {
                // Non-positive sizes keep the previous layout.
                if (size.a <= 0 || size.b <= 0) {
                    return;
                }
                videoWidth = size.a;
                videoHeight = size.b;
                visibleWidth = size.a;
                visibleHeight = size.b;
                // The pixel ratio as the smallest fraction under 50 within 0.01, so 1.333 gives 4:3.
                sarNum = 1;
                sarDen = 1;
                for (int i = 1; i < 50; i++) {
                    int numerator = (int) (i * size.d + 0.5);
                    if (Math.abs(size.d - (double) numerator / i) < 0.01) {
                        sarNum = numerator;
                        sarDen = i;
                        break;
                    }
                }
                updateLayout();
            }
        });
        newPlayer.e0(surfaceView);
    }

    @Override
    public void onStop() {
        u1_2 activePlayer = player;
        if (activePlayer == null) {
            return;
        }
        // Cleared first, so no other call reaches the player while it is released.
        player = null;
        trackSelector = null;
        activePlayer.p(false);
        activePlayer.X();
    }

    /** Every session can be served: the player is rebuilt only when the codec changes. */
    @Override
    public boolean prepare(PlayerSession session) {
        return true;
    }

    @Override
    public boolean prepareUrl(String url) {
        u1_2 activePlayer = player;
        if (activePlayer == null) {
            return false;
        }
        g6.q_2 source = MediaSourceBuilder.build(MediaSourceBuilder.INSTANCE, state.activity, url,
                app.playback.PlayerFactory.StreamType.AUTO, state.channel, null, null, null, 112);
        activePlayer.p(false);
        activePlayer.b(false);
        activePlayer.a0(source);
        activePlayer.c();
        activePlayer.b(true);
        return true;
    }

    @Override
    public void loadUrl(String url) {
        prepareUrl(url);
    }

    /** Stops the stream; the player stays for the next URL. */
    @Override
    public void release() {
        u1_2 activePlayer = player;
        if (activePlayer != null) {
            activePlayer.p(false);
        }
    }

    /** Applies the saved volume, a percent under key "121" (default 100). */
    @Override
    public void restoreVolume() {
        u1_2 activePlayer = player;
        if (activePlayer != null) {
            activePlayer.f0(app.data.TaskExecutor.networkTask.getInt("121", 100) / 100.0F);
        }
    }

    /** true pauses and false plays on, after the base class stamps the pause time. */
    @Override
    public void markPaused(boolean record) {
        super.markPaused(record);
        u1_2 activePlayer = player;
        if (activePlayer != null) {
            activePlayer.b(!record);
        }
    }

    @Override
    public void resume() {
        u1_2 activePlayer = player;
        if (activePlayer != null) {
            activePlayer.b(true);
        }
    }

    @Override
    public void seekDirect(long position) {
        u1_2 activePlayer = player;
        if (activePlayer != null) {
            activePlayer.j(activePlayer.D(), position);
        }
    }

    /** id is the group index times 100 plus the track index, as the track lists give it. */
    @Override
    public void selectTrack(int type, int id) {
        a7.f_2 selector = trackSelector;
        app.playback.PlayerFactory.TrackGroupHolder tracks = app.playback.PlayerFactory.INSTANCE.findTrackGroup(player, selector, type);
        if (tracks == null) {
            return;
        }
        a7.f_2.e_2 parameters = selector.d().a();
        parameters.f(tracks.rendererIndex);
        parameters.j(tracks.rendererIndex, tracks.trackGroup, new a7.f_2.f_3(id / 100, id % 100));
        selector.i(parameters.e());
    }

    @Override
    public void setRate(double rate) {
        u1_2 activePlayer = player;
        if (activePlayer != null) {
            activePlayer.d.setPlaybackParameters(new k1_2((float) rate, 1.0F));
        }
    }

    @Override
    public double getSpeed() {
        u1_2 activePlayer = player;
        k1_2 parameters = activePlayer != null ? activePlayer.getPlaybackParameters() : null;
        return parameters != null ? parameters.a : 1.0;
    }

    /** The buffered position as a percent of the duration; 0 when either is unknown. */
    @Override
    public int getBufferedPercent() {
        u1_2 activePlayer = player;
        if (activePlayer == null) {
            return 0;
        }
        long buffered = activePlayer.l();
        long duration = activePlayer.getDuration();
        if (buffered == -9223372036854775807L || duration == -9223372036854775807L) {
            return 0;
        }
        return duration == 0 ? 100 : (int) Math.max(0L, Math.min(100L, buffered * 100 / duration));
    }

    @Override
    public long getPosition() {
        u1_2 activePlayer = player;
        return activePlayer != null ? activePlayer.getCurrentPosition() : 0L;
    }

    /** The video format's frame rate, else the renderer's last estimate. */
    @Override
    public double getFrameRate() {
        u1_2 activePlayer = player;
        b5.r0_2 format = activePlayer != null ? activePlayer.s : null;
        if (format != null && format.w > 1.0F) {
            return format.w;
        }
        return MediaSourceBuilder.lastFrameRate;
    }

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    @Override
    public int getStatus() {
        u1_2 activePlayer = player;
        return activePlayer != null ? activePlayer.h() : 1;
    }

    /** Paused: a player that is not to play when ready. */
    @Override
    public boolean isPaused() {
        u1_2 activePlayer = player;
        return activePlayer != null && !activePlayer.m();
    }

    @Override
    public boolean isPrepared() {
        return player != null;
    }
}
