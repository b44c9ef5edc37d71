// Stand-in for libVLC's MediaPlayer (org.videolan.libvlc): plays nothing, decodes nothing, fetches nothing.
package org.videolan.libvlc;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

/**
 * Plays the media it is given: play() sends Buffering, then on the next turn of the main Looper
 * either EncounteredError (no URI, or a file URI that names no file) or Buffering 100, Playing, an
 * ESAdded per track, SeekableChanged, PausableChanged and Vout for a video track. pause() sends
 * Paused, and EndReached comes when the time reaches the length the media declares. The time moves
 * with the clock while playing. Events reach the listener on the main Looper.
 */
public final class MediaPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Vout vout = new Vout();
    private volatile EventListener eventListener;
    private Media media;
    /** 0 stopped, 1 opening, 2 playing, 3 paused. */
    private int state;
    private long timeMs;
    private long anchorMs;
    private float rate = 1.0F;
    private int volume = 100;
    private long audioDelayUs;
    private int audioTrack = -1;
    private int videoTrack = -1;
    private int spuTrack = -1;
    private int generation;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public synchronized void setMedia(Media media) {
        stop();
        this.media = media;
        timeMs = 0L;
        audioTrack = firstId(IMedia.Track.AUDIO);
        videoTrack = firstId(IMedia.Track.VIDEO);
        spuTrack = -1;
    }

    public synchronized void play() {
        if (media == null || state == 1 || state == 2) {
            return;
        }
        if (state == 3) {
            anchorMs = SystemClock.elapsedRealtime();
            state = 2;
            send(new Event(Event.Playing));
            scheduleEnd();
            return;
        }
        state = 1;
        Event buffering = new Event(Event.Buffering);
        send(buffering);
        int expected = ++generation;
        mainHandler.post(() -> open(expected));
    }

    private synchronized void open(int expected) {
        if (expected != generation || state != 1) {
            return;
        }
        Uri uri = media.uri;
        if (uri == null || ("file".equals(uri.getScheme()) && (uri.getPath() == null || !new File(uri.getPath()).exists()))) {
            state = 0;
            send(new Event(Event.EncounteredError));
            return;
        }
        Event buffered = new Event(Event.Buffering);
        buffered.buffering = 100.0F;
        send(buffered);
        anchorMs = SystemClock.elapsedRealtime();
        state = 2;
        send(new Event(Event.Playing));
        for (IMedia.Track track : media.tracks) {
            Event added = new Event(Event.ESAdded);
            added.esChangedType = track.type;
            send(added);
        }
        Event seekable = new Event(Event.SeekableChanged);
        seekable.flag = media.duration >= 0L;
        send(seekable);
        Event pausable = new Event(Event.PausableChanged);
        pausable.flag = true;
        send(pausable);
        IMedia.VideoTrack video = getCurrentVideoTrack();
        if (video != null) {
            send(new Event(Event.Vout));
            vout.layout(video);
        }
        scheduleEnd();
    }

    public synchronized void pause() {
        if (state != 2) {
            return;
        }
        timeMs = getTime();
        state = 3;
        generation++;
        send(new Event(Event.Paused));
    }

    public synchronized void stop() {
        timeMs = getTime();
        state = 0;
        generation++;
    }

    public synchronized void release() {
        stop();
        eventListener = null;
        vout.detachViews();
    }

    public synchronized boolean isPlaying() {
        return state == 2;
    }

    public synchronized void setTime(long time) {
        long duration = media == null ? -1L : media.duration;
        timeMs = Math.max(0L, duration < 0L ? time : Math.min(time, duration));
        anchorMs = SystemClock.elapsedRealtime();
        if (state == 2) {
            generation++;
            scheduleEnd();
        }
    }

    public synchronized long getTime() {
        long time = timeMs;
        if (state == 2) {
            time += (long) ((SystemClock.elapsedRealtime() - anchorMs) * rate);
        }
        long duration = media == null ? -1L : media.duration;
        return duration < 0L ? time : Math.min(time, duration);
    }

    public synchronized void setRate(float rate) {
        timeMs = getTime();
        anchorMs = SystemClock.elapsedRealtime();
        this.rate = rate;
        if (state == 2) {
            generation++;
            scheduleEnd();
        }
    }

    public synchronized float getRate() {
        return rate;
    }

    public synchronized void setVolume(int volume) {
        this.volume = Math.max(0, volume);
    }

    public synchronized int getVolume() {
        return volume;
    }

    /** In microseconds. */
    public synchronized void setAudioDelay(long delay) {
        this.audioDelayUs = delay;
    }

    public synchronized long getAudioDelay() {
        return audioDelayUs;
    }

    /** Picks a track by the id its description gives; -1 plays none. */
    public synchronized boolean setAudioTrack(int id) {
        if (!isTrack(id, IMedia.Track.AUDIO)) {
            return false;
        }
        audioTrack = id;
        return true;
    }

    public synchronized boolean setVideoTrack(int id) {
        if (!isTrack(id, IMedia.Track.VIDEO)) {
            return false;
        }
        videoTrack = id;
        return true;
    }

    public synchronized boolean setSpuTrack(int id) {
        if (!isTrack(id, IMedia.Track.TEXT)) {
            return false;
        }
        spuTrack = id;
        return true;
    }

    public synchronized TrackDescription[] getAudioTracks() {
        return describe(IMedia.Track.AUDIO);
    }

    public synchronized TrackDescription[] getVideoTracks() {
        return describe(IMedia.Track.VIDEO);
    }

    public synchronized TrackDescription[] getSpuTracks() {
        return describe(IMedia.Track.TEXT);
    }

    public synchronized IMedia.VideoTrack getCurrentVideoTrack() {
        if (media == null || videoTrack < 0 || videoTrack >= media.tracks.size() || state == 0) {
            return null;
        }
        IMedia.Track track = media.tracks.get(videoTrack);
        return track instanceof IMedia.VideoTrack ? (IMedia.VideoTrack) track : null;
    }

    /** The media's tracks of a type, with their index as id, or null when it has none. */
    private TrackDescription[] describe(int type) {
        if (media == null) {
            return null;
        }
        List<TrackDescription> found = new ArrayList<>();
        for (int id = 0; id < media.tracks.size(); id++) {
            IMedia.Track track = media.tracks.get(id);
            if (track.type == type) {
                String name = track.description != null ? track.description
                        : track.language != null ? track.language : "Track " + (found.size() + 1);
                found.add(new TrackDescription(id, name));
            }
        }
        return found.isEmpty() ? null : found.toArray(new TrackDescription[0]);
    }

    private boolean isTrack(int id, int type) {
        return id == -1 || (media != null && id >= 0 && id < media.tracks.size() && media.tracks.get(id).type == type);
    }

    private int firstId(int type) {
        if (media == null) {
            return -1;
        }
        for (int id = 0; id < media.tracks.size(); id++) {
            if (media.tracks.get(id).type == type) {
                return id;
            }
        }
        return -1;
    }

    /** Sends EndReached when the time reaches the declared length. */
    private void scheduleEnd() {
        long duration = media.duration;
        if (duration < 0L) {
            return;
        }
        int expected = generation;
        long delay = (long) ((duration - getTime()) / rate);
        mainHandler.postDelayed(() -> {
            synchronized (MediaPlayer.this) {
                if (expected != generation || state != 2) {
                    return;
                }
                timeMs = duration;
                state = 0;
                generation++;
                send(new Event(Event.EndReached));
            }
        }, Math.max(0L, delay));
    }

    private void send(Event event) {
        mainHandler.post(() -> {
            EventListener listener = eventListener;
            if (listener != null) {
                listener.onEvent(event);
            }
        });
    }

    /** An event of the player. */
    public static final class Event {
        public static final int Buffering = 1;
        public static final int Playing = 2;
        public static final int Paused = 3;
        public static final int EndReached = 4;
        public static final int EncounteredError = 5;
        public static final int SeekableChanged = 6;
        public static final int PausableChanged = 7;
        public static final int Vout = 8;
        public static final int ESAdded = 9;
        public static final int ESDeleted = 10;
        public final int type;
        float buffering;
        int esChangedType = -1;
        boolean flag;

        Event(int type) {
            this.type = type;
        }

        /** For ESAdded and ESDeleted: the track type, IMedia.Track.AUDIO, VIDEO or TEXT. */
        public int getEsChangedType() {
            return esChangedType;
        }

        public boolean getSeekable() {
            return flag;
        }

        public boolean getPausable() {
            return flag;
        }

        /** For Buffering: the percent buffered. */
        public float getBuffering() {
            return buffering;
        }
    }

    /** Hears the player's events. */
    public interface EventListener {
        void onEvent(Event event);
    }

    /** A track the player offers, with the id to pick it by. */
    public static final class TrackDescription {
        public final int id;
        public final String name;

        TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** The player's video output. */
    private final class Vout implements IVLCVout {
        private final CopyOnWriteArraySet<Callback> callbacks = new CopyOnWriteArraySet<>();
        private SurfaceView videoView;
        private SurfaceView subtitlesView;
        private OnNewVideoLayoutListener layoutListener;
        private boolean attached;

        @Override
        public synchronized void setVideoView(SurfaceView videoView) {
            this.videoView = videoView;
        }

        @Override
        public synchronized void setSubtitlesView(SurfaceView subtitlesView) {
            this.subtitlesView = subtitlesView;
        }

        @Override
        public void setWindowSize(int width, int height) {
        }

        @Override
        public void addCallback(Callback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }

        @Override
        public synchronized void attachViews(OnNewVideoLayoutListener onNewVideoLayoutListener) {
            if (attached || videoView == null) {
                return;
            }
            attached = true;
            layoutListener = onNewVideoLayoutListener;
            mainHandler.post(() -> {
                for (Callback callback : callbacks) {
                    callback.onSurfacesCreated(this);
                }
            });
        }

        @Override
        public synchronized void detachViews() {
            if (!attached) {
                return;
            }
            attached = false;
            layoutListener = null;
            mainHandler.post(() -> {
                for (Callback callback : callbacks) {
                    callback.onSurfacesDestroyed(this);
                }
            });
        }

        @Override
        public synchronized boolean areViewsAttached() {
            return attached;
        }

        /** Tells the layout listener the size of the video that starts. */
        synchronized void layout(IMedia.VideoTrack video) {
            OnNewVideoLayoutListener listener = layoutListener;
            if (listener != null) {
                mainHandler.post(() -> listener.onNewVideoLayout(this, video.width, video.height, video.width, video.height, 1, 1));
            }
        }
    }
}
