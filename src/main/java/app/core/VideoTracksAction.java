package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the video track choice of the held controller (track type 2).
 */
public final class VideoTracksAction extends Lambda implements Function0 {
    public final VodPlayerController controller;

    public VideoTracksAction(VodPlayerController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        VodPlayerController.selectTrack(this.controller, 2);
        return Unit.INSTANCE;
    }
}
