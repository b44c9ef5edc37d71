/*
 * Main-handler task that seeks the controller's player to one second before the given position.
 * ErrorRetryTask posts it after an in-app restart.
 */
package app.core;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class SeekTask implements Runnable {
    public final VodPlayerController controller;
    public final int seconds;

    public SeekTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, VodPlayerController controller, int seconds) {
        this.controller = controller;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        try {
            com.google.android.exoplayer2.BasePlayer player = controller.player;
            // seconds - 1 is multiplied by 1000L, so the result is in long milliseconds; for
            // example, 45 gives 44000. A null player skips the seek.
            if (player != null) player.seekTo((seconds - 1) * 1000L);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
