/*
 * Restarts playback after a channel change, but only while the controller is still on the channel
 * this task was made for. In state 1 it replays the current show from the present offset or, with
 * no show, the channel itself. In any other state it posts to the activity with no channel, and
 * any exception is logged instead of thrown.
 */
package app.display;

import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.WeakReference;

import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;

public final class ModeUpdateTask implements Runnable {
    public final Channel2 mode;
    public final PlaybackErrorHandler controller;

    public ModeUpdateTask(WeakReference channelRef, WeakReference programRef, WeakReference controllerRef, Channel2 mode, PlaybackErrorHandler controller) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        try {
            if (Intrinsics.areEqual(mode, controller.state.channel)) {
                int state = controller.state.state;
                if (state == 1) {
                    Program snapshot = controller.state.show;
                    if (snapshot != null) {
                        // The resume point adds the time shift to the player's position: a 600000
                        // ms shift plus 15000 ms played gives 615000.
                        long offsetMs = controller.state.shiftMs + controller.state.activity.getPlayer().getPosition();
                        PlaybackErrorHandler.postOnHandler$default(controller, snapshot, offsetMs, null, null, 12);
                    } else {
                        PlaybackErrorHandler.postToActivity$default(controller, controller.state.channel, null, 2);
                    }
                } else {
                    PlaybackErrorHandler.postToActivity$default(controller, null, null, 3);
                }
            }
        } catch (Exception ex) {
            AppScheduler.INSTANCE.logError(ex, null);
        }
    }
}
