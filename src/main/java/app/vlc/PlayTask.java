/*
 * Swaps a VlcPlayer over to a newly built MediaPlayer and starts it on one URL. The constructor
 * captures all four inputs, so each task carries out exactly one swap when invoke runs. invoke
 * stops and releases the previous player if there is one, then publishes the new player in
 * owner.mediaPlayer. It then attaches a Media parsed from the URL, starts playback and sets the
 * volume.
 */
package app.vlc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;

import app.data.TaskExecutor;
import app.settings.AppSettings;



import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;


public final class PlayTask extends Lambda implements Function0 {
    public final MediaPlayer oldPlayer;
    public final VlcPlayer owner;
    public final MediaPlayer newPlayer;
    public final String url;

    @Override
    public Object invoke() {
        MediaPlayer stale = oldPlayer;
        if (stale != null) {
            stale.stop();
        }
        MediaPlayer stale2 = oldPlayer;
        if (stale2 != null) {
            stale2.release();
        }
        owner.mediaPlayer = newPlayer;
        Media media = new Media(owner.libVlc, Uri.parse(url));
        newPlayer.setMedia(media);
        // LibVLC media objects are reference counted, so the local reference is dropped once
        // setMedia has taken its own.
        media.release();
        newPlayer.play();
        MediaPlayer playerNew = newPlayer;
        // With fineTuneVolume set, the saved level is used, otherwise 100.
        boolean useCustomVolume = AppSettings.getBoolean$default(AppSettings.fineTuneVolume, false, 1, null);
        int volume = 100;
        if (useCustomVolume) {
            TaskExecutor executor = TaskExecutor.INSTANCE;
            volume = TaskExecutor.networkTask.getInt("121", 100);
        }
        playerNew.setVolume(volume);
        return Unit.INSTANCE;
    }

    public PlayTask(MediaPlayer oldPlayer, VlcPlayer owner, MediaPlayer newPlayer, String url) {
        super(0);
        this.oldPlayer = oldPlayer;
        this.owner = owner;
        this.newPlayer = newPlayer;
        this.url = url;
    }
}
