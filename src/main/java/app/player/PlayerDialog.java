package app.player;

import org.videolan.libvlc.MediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Events of the VLC engine of a VlcPlayerAdapter: the first video output reports the first frame,
 * the end of the stream ends playback and an error ends it as failed. Not the same class as
 * app.sync.PlayerDialog.
 */
public final class PlayerDialog implements MediaPlayer.EventListener {
    public final VlcPlayerAdapter adapter;

    public PlayerDialog(VlcPlayerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onEvent(MediaPlayer.Event event) {
        switch (event.type) {
            case MediaPlayer.Event.Vout: {
                Function0<Unit> callback = this.adapter.onFirstFrameRendered;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case MediaPlayer.Event.EndReached:
                this.adapter.onPlaybackError(false);
                return;
            case MediaPlayer.Event.EncounteredError:
                this.adapter.onPlaybackError(true);
                return;
            default:
        }
    }
}
