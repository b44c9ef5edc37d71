/*
 * No-argument callback that calls VodPlayerController.selectTrack with 3 on its controller and
 * returns Unit, so it can be passed wherever a Function0 is expected.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ReloadTask extends Lambda implements Function0 {
    public final VodPlayerController controller;

    public ReloadTask(VodPlayerController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        VodPlayerController.selectTrack(this.controller, 3);
        return Unit.INSTANCE;
    }
}
