/*
 * Plays through the platform VideoView, with request headers taken from the channel's playback
 * source. setDataSource hides the surface view, stops what was playing, sets the URI with a
 * User-Agent and an optional Referer header, attaches prepared and error listeners, and starts.
 * The track-count, video-size and volume methods go through the mediaPlayer field. This class
 * never assigns that field, so these return null or do nothing until it is set elsewhere.
 */
package app.player;

import kotlin.Triple;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.view.SurfaceView;
import android.widget.VideoView;

import app.event.CacheRecord;
import app.launch.BaseSource;
import app.launch.PlaylistRepository;
import app.model.Channel2;

import java.util.HashMap;
import java.util.Map;

public final class MediaPlayerAdapter extends PlayerBackend {
    public MediaPlayer mediaPlayer;
    /**
     * Mute flag updated by toggleMute and setVolume. Being declared here, it hides the muted field
     * that ExoPlayerAdapter inherits, so this flag and the inherited one are separate variables.
     */
    public boolean muted;

    public MediaPlayerAdapter(Context context) {
        super(context);
    }

    @Override
    public Integer getAudioTrackCount() {
        // Null when there is no MediaPlayer. Otherwise it counts tracks of type 2
        // (MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO), and an empty array gives 0.
        MediaPlayer.TrackInfo[] trackInfoArray = this.mediaPlayer != null ? this.mediaPlayer.getTrackInfo() : null;
        if (trackInfoArray == null) {
            return null;
        }

        int count = 0;
        for (MediaPlayer.TrackInfo trackInfo : trackInfoArray) {
            if (trackInfo.getTrackType() == 2) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void release() {
    }

    @Override
    public void stop() {
        // Transport calls go to the VideoView, not to mediaPlayer.
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    public void pause() {
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void play() {
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    public Triple<Integer, Integer, Double> getVideoSize() {
        // Any exception thrown while reading the values is turned into a null result.
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer == null) {
                return null;
            }
            int width = mediaPlayer.getVideoWidth();

            // mediaPlayer is re-read and null-checked before each use, so a reference cleared
            // midway yields null rather than a partial result.
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 == null) {
                return null;
            }
            int height = mediaPlayer2.getVideoHeight();

            Double frameRate = null;
            // Metrics need API 26. The frames entry is reported only when its int value exceeds
            // 20: 30 gives 30.0, while 12 or a non-number gives null.
            if (Build.VERSION.SDK_INT >= 26) {
                MediaPlayer mediaPlayer3 = this.mediaPlayer;
                PersistableBundle metrics = mediaPlayer3 != null ? mediaPlayer3.getMetrics() : null;
                Object frames = metrics != null ? metrics.get("android.media.mediaplayer.frames") : null;
                Number numberFrames = frames instanceof Number ? (Number) frames : null;
                if (numberFrames != null && ((double) numberFrames.intValue()) > 20.0) {
                    frameRate = Double.valueOf(numberFrames.doubleValue());
                }
            }

            return new Triple<>(width, height, frameRate);
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public void setDataSource(String string, Channel2 channel, CacheRecord cache) {
        SurfaceView surfaceView = this.surfaceView;
        // Hides the surface view (8 is View.GONE) because this backend draws into the VideoView.
        if (surfaceView != null) {
            surfaceView.setVisibility(8);
        }

        // Stopping the previous stream is best-effort. An exception here is ignored so the new
        // source is still set.
        try {
            VideoView videoView2 = this.videoView;
            if (videoView2 != null) {
                videoView2.stopPlayback();
            }
        } catch (Exception ignored) {
        }

        PlaylistRepository repository = PlaylistRepository.instance;
        // The source lookup may return null, and then only the User-Agent header is sent.
        BaseSource source = PlaylistRepository.findPlayback(repository, channel, false, 2);

        Map<String, String> headers = new HashMap<>();
        // User-Agent is always set, to whatever c_2.r returns for the source and channel.
        headers.put("User-Agent", com.facebook.imageutils.c_2.r(source, null, null, channel, null));

        if (source != null) {
            String referer = source.getReferer(channel);
            if (referer != null) {
                headers.put("Referer", referer);
            }
        }

        VideoView videoView = this.videoView;
        if (videoView != null) {
            // The headers are passed with setVideoURI, so they go with this URI's requests.
            videoView.setVideoURI(Uri.parse(string), headers);
        }

        VideoView videoView2 = this.videoView;
        if (videoView2 != null) {
            // Listeners are attached after the URI is set and before start, each bound to this
            // adapter.
            videoView2.setOnPreparedListener(new PreparedListener(this));
        }
        VideoView videoView3 = this.videoView;
        if (videoView3 != null) {
            videoView3.setOnErrorListener(new ErrorListener(this));
        }
        VideoView videoView4 = this.videoView;
        if (videoView4 != null) {
            videoView4.start();
        }
    }

    @Override
    public void stopPlayback() {
        try {
            VideoView videoView = this.videoView;
            if (videoView != null) {
                videoView.stopPlayback();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void toggleMute() {
        // Flips the flag first, then sets both channels to 1.0 when unmuted or 0.0 when muted.
        // With no MediaPlayer only the flag changes.
        this.muted = !this.muted;
        if (!this.muted) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(1.0f, 1.0f);
            }
            return;
        }

        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(0.0f, 0.0f);
        }
    }

    @Override
    public void setVolume(float volume) {
        // Volumes under 0.01 count as muted: 0.005 sets muted true and 0.5 sets it false. The same
        // level goes to both the left and right channels.
        this.muted = volume < 0.01f;

        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
