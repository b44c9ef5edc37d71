package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the audio track choice of the held controller (track type 1).
 */
public final class AudioTracksAction extends Lambda implements Function0 {
    public final VodPlayerController controller;

    public AudioTracksAction(VodPlayerController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        VodPlayerController.selectTrack(this.controller, 1);
        return Unit.INSTANCE;
    }
}
