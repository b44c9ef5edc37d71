/*
 * Runnable that PlayerListener posts to the main handler when playback reaches state 3; it calls
 * showHud(true) on the controller there and logs any exception through AppScheduler.
 */
package app.core;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class ControlsTask implements Runnable {
    public final VodPlayerController controller;

    public ControlsTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, VodPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        try {
            controller.showHud(true);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
