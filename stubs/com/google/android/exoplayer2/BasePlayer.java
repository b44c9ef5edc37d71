// Stand-in for ExoPlayer 2.15's BasePlayer (com.google.android.exoplayer2): a player that decodes and fetches nothing.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

import b5.i1;
import b5.l1_2;
import b5.n_2;

/**
 * Takes one media item and goes through idle (1), buffering (2), ready (3) and ended (4), playing
 * while ready and asked to, or fails with an error and falls back to idle. Listeners hear of each
 * change on the main Looper. The position moves with the clock while playing and stops at the
 * duration that the item declares; an item that declares none plays on like a live stream.
 */
public abstract class BasePlayer implements l1_2 {
    /** C.TIME_UNSET: an unknown time. */
    public static final long TIME_UNSET = -9223372036854775807L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<l1_2.c_2> listeners = new CopyOnWriteArraySet<>();
    private MediaItem mediaItem;
    private int playbackState = 1;
    private boolean playWhenReady;
    private boolean playing;
    private long positionMs;
    private long anchorMs;
    private float speed = 1.0F;
    /** Counts resets, so a step posted before a stop, seek or new item is dropped. */
    private int generation;

    public final void seekTo(long positionMs) {
        synchronized (this) {
            long duration = getDuration();
            this.positionMs = Math.max(0L, duration == TIME_UNSET ? positionMs : Math.min(positionMs, duration));
            anchorMs = SystemClock.elapsedRealtime();
            generation++;
            if (playbackState != 1 && mediaItem != null) {
                startBuffering();
            }
        }
    }

    public final synchronized void setMediaItem(MediaItem item) {
        freezePosition();
        generation++;
        mediaItem = item;
        positionMs = 0L;
        onMediaItemChanged();
        if (playbackState != 1) {
            startBuffering();
        }
    }

    public final synchronized MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    /** Prepares the item: buffering now, ready on the next turn of the main Looper. */
    public final synchronized void prepare() {
        if (playbackState != 1) {
            return;
        }
        if (mediaItem == null) {
            setState(4);
        } else {
            startBuffering();
        }
    }

    public final synchronized void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        post(listener -> listener.O(playWhenReady, 1));
        post(listener -> listener.e(playWhenReady, playbackState));
        updatePlaying();
    }

    public final synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public final synchronized int getPlaybackState() {
        return playbackState;
    }

    public final synchronized boolean isPlaying() {
        return playing;
    }

    /** Back to idle; the item is dropped and the position cleared when reset is true. */
    public final synchronized void stop(boolean reset) {
        generation++;
        freezePosition();
        if (reset) {
            mediaItem = null;
            positionMs = 0L;
            onMediaItemChanged();
        }
        if (playbackState != 1) {
            setState(1);
        }
        updatePlaying();
    }

    public final synchronized void release() {
        stop(false);
        listeners.clear();
    }

    public final synchronized long getCurrentPosition() {
        long position = positionMs;
        if (playing) {
            position += (long) ((SystemClock.elapsedRealtime() - anchorMs) * speed);
        }
        long duration = getDuration();
        return duration == TIME_UNSET ? position : Math.min(position, duration);
    }

    public final synchronized long getDuration() {
        return mediaItem == null ? TIME_UNSET : mediaItem.durationMs();
    }

    public final synchronized float getSpeed() {
        return speed;
    }

    public final synchronized void setSpeed(float speed) {
        freezePosition();
        this.speed = speed;
        scheduleEnd();
    }

    public final void addListener(l1_2.c_2 listener) {
        listeners.add(listener);
    }

    public final void removeListener(l1_2.c_2 listener) {
        listeners.remove(listener);
    }

    /** Runs the call for each listener on the main Looper, with the listeners present then. */
    protected final void post(ListenerCall call) {
        mainHandler.post(() -> {
            for (l1_2.c_2 listener : listeners) {
                call.run(listener);
            }
        });
    }

    protected final void postOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Called when the item is ready to play, before the player says so. */
    protected void onTracksReady(MediaItem item) {
    }

    /** Called each time playback starts or resumes. */
    protected void onPlaying() {
    }

    /** Called when the item changes or is dropped. */
    protected void onMediaItemChanged() {
    }

    private void startBuffering() {
        setState(2);
        int expected = ++generation;
        mainHandler.post(() -> {
            synchronized (BasePlayer.this) {
                if (expected != generation) {
                    return;
                }
                IOException failure = check(mediaItem);
                if (failure != null) {
                    fail(failure);
                    return;
                }
                onTracksReady(mediaItem);
                setState(3);
                updatePlaying();
            }
        });
    }

    /** The one check that needs no network: the item has a URI, and a file URI names a file. */
    private static IOException check(MediaItem item) {
        Uri uri = item.uri;
        if (uri == null) {
            return new FileNotFoundException("the media item has no URI");
        }
        if ("file".equals(uri.getScheme()) && (uri.getPath() == null || !new File(uri.getPath()).exists())) {
            return new FileNotFoundException(uri.getPath());
        }
        return null;
    }

    private void fail(IOException cause) {
        i1 error = new n_2(0, cause);
        post(listener -> listener.m(error));
        post(listener -> listener.y(error));
        generation++;
        freezePosition();
        setState(1);
        updatePlaying();
    }

    private void setState(int state) {
        playbackState = state;
        boolean ready = playWhenReady;
        post(listener -> listener.e(ready, state));
        post(listener -> listener.N(state));
    }

    private void updatePlaying() {
        boolean now = playWhenReady && playbackState == 3;
        if (now == playing) {
            return;
        }
        freezePosition();
        playing = now;
        post(listener -> listener.m0(now));
        if (now) {
            onPlaying();
            scheduleEnd();
        }
    }

    /** Ends playback when the position reaches the declared duration. */
    private void scheduleEnd() {
        long duration = getDuration();
        if (!playing || duration == TIME_UNSET) {
            return;
        }
        int expected = ++generation;
        long delay = (long) ((duration - getCurrentPosition()) / speed);
        mainHandler.postDelayed(() -> {
            synchronized (BasePlayer.this) {
                if (expected != generation || !playing) {
                    return;
                }
                positionMs = getDuration();
                anchorMs = SystemClock.elapsedRealtime();
                setState(4);
                updatePlaying();
            }
        }, Math.max(0L, delay));
    }

    private void freezePosition() {
        positionMs = getCurrentPosition();
        anchorMs = SystemClock.elapsedRealtime();
    }

    /** One call on one listener. */
    protected interface ListenerCall {
        void run(l1_2.c_2 listener);
    }
}
