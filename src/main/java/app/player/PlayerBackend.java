package app.player;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.VideoView;

import app.event.CacheRecord;
import app.model.Channel2;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the player engines that draw into a SurfaceView or a VideoView (picture in picture and
 * the description preview): the engine plays a source, and tells onStopped when playback ends
 * or fails.
 */
public abstract class PlayerBackend {
    public final Context context;
    public VideoView videoView;
    public SurfaceView surfaceView;
    /** Starts each stream with the sound off. */
    public boolean muted;
    public Function0<Unit> onStopped;
    public Function0<Unit> onFirstFrameRendered;
    /** Gives the source to play: (url, channel, record), or null when there is none. */
    public Function0<?> codecLookup;

    public PlayerBackend(Context context) {
        this.context = context;
    }

    public abstract void prepare();

    public abstract void release();

    public abstract void setDataSource(String url, Channel2 channel, CacheRecord record);

    public abstract void play();

    public abstract void pause();

    public abstract void stop();

    public abstract void stopPlayback();

    public abstract void setVolume(float volume);

    public abstract void toggleMute();

    public abstract Integer getAudioTrackCount();

    public abstract Triple<Integer, Integer, Double> getVideoSize();

    /** Whether this engine can play on this device. */
    public boolean isSupported() {
        return true;
    }

    public final void play(String url, Channel2 channel, CacheRecord record) {
        setDataSource(url, channel, record);
        play();
    }

    /**
     * Plays the source codecLookup gives, stopping the stream before when restart is set.
     */
    public final void setReady(boolean restart) {
        Triple<?, ?, ?> source = this.codecLookup != null ? (Triple<?, ?, ?>) this.codecLookup.invoke() : null;
        if (source == null) {
            return;
        }
        if (restart) {
            stop();
        }
        play((String) source.getFirst(), (Channel2) source.getSecond(), (CacheRecord) source.getThird());
    }

    /** Reports the end of playback; a failure also stops the engine. */
    public final void onPlaybackError(boolean failed) {
        if (failed) {
            stopPlayback();
        }
        if (this.onStopped != null) {
            this.onStopped.invoke();
        }
    }
}
