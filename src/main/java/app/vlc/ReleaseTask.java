package app.vlc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.videolan.libvlc.MediaPlayer;

/**
 * Runs on the executor after VlcPlayer.onStop has detached and stopped the player: frees it.
 */
public final class ReleaseTask extends Lambda<Unit> implements Function0<Unit> {
    public final MediaPlayer player;

    public ReleaseTask(MediaPlayer player) {
        super(0);
        this.player = player;
    }

    @Override
    public Unit invoke() {
        player.release();
        return Unit.INSTANCE;
    }
}
