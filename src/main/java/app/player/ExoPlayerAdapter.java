/*
 * Adapts a u1_2 player built by PlayerFactory to the PlayerBackend operations. prepare must run
 * first. It creates the player once and registers an error listener and a render listener. Every
 * other method re-reads exoPlayer and does nothing while it is null. setDataSource stores the url
 * and a weak channel reference. ReloadRunnable reuses them when an error whose text contains
 * EXTM3U triggers a delayed reload. Any other error goes to onPlaybackError.
 */
package app.player;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import android.content.Context;
import android.os.Handler;
import android.view.SurfaceView;
import android.widget.VideoView;

import b5.h1_2;
import b5.r0_2;
import b5.u1_2;

import e7.k_2;
import e7.r_2;

import g6.k0_2;
import g6.l0_2;

import app.event.CacheRecord;
import app.model.Channel2;
import app.playback.MediaSourceBuilder;
import app.playback.PlayerFactory;
import app.scheduler.AppScheduler;


import java.lang.ref.WeakReference;


public final class ExoPlayerAdapter extends PlayerBackend {
    /**
     * Passed to PlayerFactory.createPlayer as its third argument when the player is built, and
     * fixed for the adapter's lifetime.
     */
    public final boolean cacheEnabled;
    /**
     * The last source handed to setDataSource, kept so ReloadRunnable can rebuild the media
     * source. The channel is held weakly, so a reload after it has been collected passes null.
     */
    public WeakReference<Channel2> sourceRef;
    public String sourceUrl;
    public u1_2 exoPlayer;

    public ExoPlayerAdapter(Context context, boolean cacheEnabled) {
        super(context);
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public void prepare() {
        // This guard makes prepare idempotent: a second call keeps the existing player, so the
        // listeners are not registered twice.
        if (this.exoPlayer == null) {
            this.exoPlayer = PlayerFactory.INSTANCE.createPlayer(this.context, null, this.cacheEnabled, true).player;

            if (this.exoPlayer != null) {
                PlayerFactory.PlayerErrorListener listener = new PlayerFactory.PlayerErrorListener() {
                    @Override
                    public void reportError(Exception cause, Throwable requestUrl) {
                        // p(false) is called before deciding how to handle the error, whichever
                        // branch follows.
                        u1_2 player = ExoPlayerAdapter.this.exoPlayer;
                        if (player != null) {
                            player.p(false);
                        }

                        // Only an h1_2 whose message contains EXTM3U (case-sensitive) is retried.
                        // A null message, other text or any other exception type falls through to
                        // onPlaybackError(true).
                        if (cause instanceof h1_2) {
                            String message = cause.getMessage();
                            boolean containsMarker = message != null && StringsKt.contains(message, "EXTM3U", false);
                            if (containsMarker) {
                                AppScheduler scheduler = AppScheduler.INSTANCE;

                                int delayMs = 500;
                                // The surface view is held weakly so the pending runnable does not
                                // keep it alive. ReloadRunnable skips the reload if the view is
                                // gone or detached by the time it runs.
                                ReloadRunnable runnable = new ReloadRunnable(
                                        null,
                                        ExoPlayerAdapter.this.surfaceView != null ? new WeakReference(ExoPlayerAdapter.this.surfaceView) : null,
                                        null,
                                        ExoPlayerAdapter.this);

                                // A delay of zero or less would post at once. With 500 the
                                // runnable goes through postDelayed on the main-thread handler.
                                if (((long) delayMs) <= 0L) {
                                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(runnable);
                                } else {
                                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(runnable, (long) delayMs);
                                }
                                // Returning here means onPlaybackError is not called for this
                                // error, and recovery is left to the scheduled reload.
                                return;
                            }
                        }

                        ExoPlayerAdapter.this.onPlaybackError(true);
                    }
                };
                this.exoPlayer.d.R(listener);
            }

            u1_2 player = this.exoPlayer;
            if (player != null) {
                // Of the four callbacks only A() acts: it invokes onFirstFrameRendered if one is
                // set. The others are empty.
                k_2 analyticsListener = new k_2() {
                    @Override
                    public void a(int i1, int i2, int i3, float f) {
                    }

                    @Override
                    public void A() {
                        Function0<Unit> callback = ExoPlayerAdapter.this.onFirstFrameRendered;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }

                    @Override
                    public void f(r_2 format) {
                    }

                    @Override
                    public void V(int position, int duration) {
                    }
                };
                player.g.add(analyticsListener);
            }
        }
    }

    @Override
    public void release() {
        // Only drops the reference. Afterwards every method is a no-op until prepare builds a new
        // player.
        this.exoPlayer = null;
    }

    @Override
    public Integer getAudioTrackCount() {
        boolean match;
        u1_2 player = this.exoPlayer;
        if (player != null) {
            player.h0();
            // Returns null when there is no player or h is null. Otherwise it counts from the
            // group array.
            l0_2 trackGroups = player.d.E.h;
            if (trackGroups != null) {
                int audioTrackCount = 0;
                int i = 0;
                int n = trackGroups.e;
                while (i < n) {
                    k0_2 group = trackGroups.f[i];
                    // Groups with e of zero are skipped, which also keeps f[0] from being read on
                    // an empty group.
                    if (group.e > 0) {
                        String sampleMime = group.f[0].p;
                        // A case-sensitive prefix test on the first entry's p value, after which
                        // the whole group size is added. Example: groups (e=2, "audio/mp4a"),
                        // (e=1, "video/avc") and (e=3, null) give 2.
                        if (sampleMime != null && StringsKt.startsWith(sampleMime, "audio", false)) {
                            match = true;
                        } else {
                            match = false;
                        }
                        if (match) {
                            audioTrackCount += group.e;
                        }
                    }
                    i++;
                }
                return audioTrackCount;
            }
        }
        return null;
    }

    @Override
    public void stop() {
        // Calls p(false) and then X(), each after its own null check.
        u1_2 player = this.exoPlayer;
        if (player != null) {
            player.p(false);
        }
        u1_2 player1 = this.exoPlayer;
        if (player1 != null) {
            player1.X();
        }
    }

    @Override
    public void pause() {
        u1_2 player = this.exoPlayer;
        if (player != null) {
            player.b(false);
        }
    }

    @Override
    public void play() {
        u1_2 player = this.exoPlayer;
        if (player != null) {
            player.b(true);
        }
    }

    @Override
    public Triple<Integer, Integer, Double> getVideoSize() {
        r0_2 format;
        float frameRate;
        u1_2 player = this.exoPlayer;
        // Returns null when there is no player or s is null. The third value is w only when it is
        // above 20, so 25 gives 25.0 and 15 gives null.
        if (player != null && (format = player.s) != null) {
            return new Triple<>(format.u, format.v, (frameRate = format.w) > 20.0F ? Double.valueOf(frameRate) : null);
        }
        return null;
    }

    @Override
    public void setDataSource(String url, Channel2 channel, CacheRecord cacheRecord) {
        // 8 is View.GONE, so the VideoView is hidden while this backend plays.
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.setVisibility(8);
        }

        this.sourceUrl = url;
        this.sourceRef = channel != null ? new WeakReference<>(channel) : null;

        u1_2 player = this.exoPlayer;
        if (player != null) {
            player.p(false);
        }

        // The order is p(false), then h0, Y, c0(null) and W(0, 0), then e0 with the current
        // surface view, all before the new source is set.
        u1_2 player1 = this.exoPlayer;
        if (player1 != null) {
            player1.h0();
            player1.Y();
            player1.c0(null);
            player1.W(0, 0);
        }

        SurfaceView surfaceView = this.surfaceView;
        u1_2 player2 = this.exoPlayer;
        if (player2 != null) {
            player2.e0(surfaceView);
        }

        // Mute is reapplied on each new source by passing 0.0F to f0.
        if (this.muted) {
            u1_2 player3 = this.exoPlayer;
            if (player3 != null) {
                player3.f0(0.0F);
            }
        }

        u1_2 player4 = this.exoPlayer;
        if (player4 != null) {
            // The source is built with StreamType.AUTO. ReloadRunnable rebuilds the same url with
            // StreamType.FILE.
            player4.a0(
                    MediaSourceBuilder.INSTANCE.build(MediaSourceBuilder.INSTANCE, this.context, url, PlayerFactory.StreamType.AUTO, channel, null, null, null, 112));
        }

        u1_2 player5 = this.exoPlayer;
        if (player5 != null) {
            // c() runs after a0 so the new source is already in place, then b(true) as in play().
            player5.c();
        }

        u1_2 player6 = this.exoPlayer;
        if (player6 != null) {
            player6.b(true);
        }
    }

    @Override
    public void stopPlayback() {
        u1_2 player = this.exoPlayer;
        if (player != null) {
            // Unlike stop, this calls only p(false), without X().
            player.p(false);
        }
    }

    @Override
    public void toggleMute() {
        u1_2 player = this.exoPlayer;
        if (player == null) return;

        // F at or below zero is treated as muted, and f0(1.0F) restores it. Anything above zero is
        // set to 0.0F.
        if (player.F <= 0.0F) {
            player.f0(1.0F);
        } else {
            player.f0(0.0F);
        }
    }

    @Override
    public void setVolume(float volume) {
        u1_2 player = this.exoPlayer;
        if (player != null) {
            // The value is passed to f0 unchanged, with no clamping.
            player.f0(volume);
        }
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
