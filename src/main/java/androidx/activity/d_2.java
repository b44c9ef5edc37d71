package androidx.activity;

import app.core.VodPlayerController;
import app.model.SeekRequest;
import app.util.LazyFactory;
import b5.u1_2;

/**
 * A merged lambda of the app that the obfuscator placed in a library package. The app builds only
 * case 3, which the VOD screen posts one second after each seek key press: it commits the pending
 * seek once the request is a second old, moving the player by its steps from where it plays.
 */
public final class d_2 implements Runnable {
    private final VodPlayerController controller;

    public d_2(VodPlayerController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public void run() {
        SeekRequest pending = controller.pendingSeek;
        if (pending == null || !pending.isValid()) {
            return;
        }
        controller.pendingSeek = null;
        controller.seeking = false;
        u1_2 player = controller.player;
        if (player != null) {
            player.seekTo(controller.getCurrentPosition() + LazyFactory.seekOffset(pending));
        }
    }
}
