/*
 * Plays media with LibVLC, whose instance arrives through a callback. prepare asks VlcLoader for
 * it. LibVlcCallback then stores it and builds the MediaPlayer once, with a PlayerDialog event
 * listener. Until that happens, setDataSource returns at once and the other methods do nothing.
 * setDataSource attaches the surface view if needed, sets a User-Agent built from the LibVLC
 * version, loads the URI and plays. Volume uses LibVLC's integer scale, where 100 is full.
 */
package app.player;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import androidx.fragment.app.n_2;

import app.event.CacheRecord;
import app.launch.BaseSource;
import app.launch.PlaylistRepository;
import app.model.Channel2;
import app.settings.AppSettings;




import vlc.VlcLoader;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

public final class VlcPlayerAdapter extends PlayerBackend {
    /**
     * Integer volume used to mute. toggleMute restores 100.
     */
    public static final int MUTED_VOLUME = 0;
    public MediaPlayer vlcPlayer;
    public LibVLC libVlc;

    public VlcPlayerAdapter(Context context) {
        super(context);
    }

    @Override
    public void prepare() {
        // The 0 and the VLC_SETTING value are passed through to VlcLoader. The callback may run
        // after prepare returns.
        VlcLoader.INSTANCE.withInstance(this.context, 0, AppSettings.getInt$default(AppSettings.VLC_SETTING, false, 1, null), new LibVlcCallback());
    }

    @Override
    public void release() {
        MediaPlayer mediaPlayer = this.vlcPlayer;
        if (mediaPlayer != null) {
            // The listener is cleared before release so no further events reach PlayerDialog for a
            // freed player.
            mediaPlayer.setEventListener(null);
            mediaPlayer.release();
        }
        // Nulling the field lets a later prepare callback build a fresh MediaPlayer, since it
        // creates one only when vlcPlayer is null.
        this.vlcPlayer = null;
    }

    @Override
    public Integer getAudioTrackCount() {
        MediaPlayer mediaPlayer = this.vlcPlayer;
        MediaPlayer.TrackDescription[] trackDescriptionArray = mediaPlayer != null ? mediaPlayer.getAudioTracks() : null;
        if (trackDescriptionArray == null) {
            return null;
        }
        // Null if there is no player or no track array. Otherwise it is the array length.
        return trackDescriptionArray.length;
    }

    @Override
    public void stop() {
        MediaPlayer mediaPlayer = this.vlcPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }

        MediaPlayer mediaPlayer1 = this.vlcPlayer;
        if (mediaPlayer1 != null) {
            // Views are detached after stop, so the next setDataSource finds them unattached and
            // re-attaches the surface.
            IVLCVout vlcVout = mediaPlayer1.getVLCVout();
            if (vlcVout != null) {
                vlcVout.detachViews();
            }
        }
    }

    @Override
    public void pause() {
        MediaPlayer mediaPlayer = this.vlcPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void play() {
        MediaPlayer mediaPlayer = this.vlcPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.play();
        }
    }

    @Override
    public Triple<Integer, Integer, Double> getVideoSize() {
        MediaPlayer mediaPlayer = this.vlcPlayer;
        IMedia.VideoTrack videoTrack = mediaPlayer != null ? mediaPlayer.getCurrentVideoTrack() : null;
        if (videoTrack == null) {
            return null;
        }

        Double frameRate = null;
        // The rate is num/den only when both are positive, so 30000/1001 gives about 29.97. A zero
        // denominator gives null rather than a division.
        if (videoTrack.frameRateDen > 0 && videoTrack.frameRateNum > 0) {
            frameRate = videoTrack.frameRateNum / (double)videoTrack.frameRateDen;
        }

        return new Triple<>(videoTrack.width, videoTrack.height, frameRate);
    }

    @Override
    public void setDataSource(String string, Channel2 channel, CacheRecord cacheRecord) {
        // libVlc is set only by LibVlcCallback. Before that, no Media can be built.
        if (this.libVlc == null) {
            return;
        }

        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.setVisibility(8);
        }

        MediaPlayer player = this.vlcPlayer;
        IVLCVout vlcVout = player != null ? player.getVLCVout() : null;
        // Attaches only when no views are attached, so repeated source changes do not re-attach.
        // After stop has detached them, this binds the current surfaceView again.
        if (vlcVout != null && !vlcVout.areViewsAttached()) {
            vlcVout.setVideoView(this.surfaceView);
            vlcVout.attachViews(n_2.e);
        }

        MediaPlayer player2 = this.vlcPlayer;
        if (player2 != null) {
            player2.stop();
        }

        PlaylistRepository repository = PlaylistRepository.instance;
        BaseSource source = PlaylistRepository.findPlayback(repository, channel, false, 2);

        StringBuilder builder = new StringBuilder();
        // The User-Agent prefix is VLC/ followed by the LibVLC version.
        builder.append("VLC/");

        // The LibVLC version is looked up once and cached
        String overrideVal = VlcLoader.abiOverride;
        // A cached value is reused. If the lookup throws, the text null is appended, and the next
        // call tries again because the cache stays empty.
        if (overrideVal == null) {
            try {
                overrideVal = LibVLC.version();
                VlcLoader.abiOverride = overrideVal;
            } catch (Exception e) {
                overrideVal = null;
            }
        }

        builder.append(overrideVal);
        String userAgent = com.facebook.imageutils.c_2.r(source, null, null, channel, builder.toString());

        LibVLC vlc = this.libVlc;
        if (vlc != null) {
            // The application name is the agent up to its first space, or the whole agent if it
            // has none, so "Agent/1 Extra" gives "Agent/1". The full string is used as the HTTP
            // agent.
            vlc.setUserAgent(StringsKt.substringBefore(userAgent, ' ', userAgent), userAgent);
        }

        MediaPlayer playerPlay = this.vlcPlayer;
        if (playerPlay != null) {
            Media media = new Media(this.libVlc, Uri.parse(string));
            playerPlay.setMedia(media);
            // setMedia keeps its own reference, so the local Media is released at once.
            media.release();
        }

        MediaPlayer player3 = this.vlcPlayer;
        if (player3 != null) {
            player3.play();
        }

        // Mute is applied after play when the inherited muted flag is set.
        if (this.muted) {
            MediaPlayer mutePlayer = this.vlcPlayer;
            if (mutePlayer != null) {
                mutePlayer.setVolume(MUTED_VOLUME);
            }
        }
    }

    @Override
    public void stopPlayback() {
        MediaPlayer mediaPlayer = this.vlcPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void toggleMute() {
        MediaPlayer mediaPlayer = this.vlcPlayer;
        // A missing player counts as unmuted, so the mute branch runs and its null check makes it
        // a no-op.
        boolean muted = mediaPlayer != null && mediaPlayer.getVolume() == 0;

        if (muted) {
            MediaPlayer unmute = this.vlcPlayer;
            if (unmute != null) {
                unmute.setVolume(100);
                return;
            } else return;
        }

        MediaPlayer mute = this.vlcPlayer;
        if (mute != null) {
            mute.setVolume(MUTED_VOLUME);
        }
    }

    @Override
    public void setVolume(float volume) {
        MediaPlayer player = this.vlcPlayer;
        if (player != null) {
            // 0..1 is scaled to 0..100 and truncated: 0.5 gives 50 and 0.999 gives 99.
            double scaledVolume = volume * 100;
            player.setVolume((int) scaledVolume);
        }
    }

    /**
     * Receives the LibVLC instance from VlcLoader and stores it on every call. A MediaPlayer is
     * created only when none exists, so an existing player keeps the instance it was built with.
     */
    private class LibVlcCallback extends Lambda implements Function1 {
        LibVlcCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            LibVLC vlc = (LibVLC) obj;
            VlcPlayerAdapter adapter = VlcPlayerAdapter.this;
            adapter.libVlc = vlc;
            if (adapter.vlcPlayer == null) {
                LibVLC libVLC = adapter.libVlc;
                MediaPlayer player = new MediaPlayer(libVLC);

                VlcPlayerAdapter playerAdapter = VlcPlayerAdapter.this;
                player.setEventListener(new PlayerDialog(playerAdapter));
                adapter.vlcPlayer = player;
            }
            return Unit.INSTANCE;
        }
    }
}
