/*
 * Runnable that seeks the controller's player to a 1-based second, at position (seconds - 1) *
 * 1000 ms.
 */
package app.core;

import java.lang.ref.WeakReference;

import com.google.android.exoplayer2.BasePlayer;
import app.scheduler.AppScheduler;

public final class SeekRunnable implements Runnable {
    public final VodPlayerController controller;
    public final int seconds;

    public SeekRunnable(WeakReference first, WeakReference second, WeakReference third, VodPlayerController controller, int seconds) {
        this.controller = controller;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        try {
            BasePlayer player = this.controller.player;
            if (player != null) {
                // For example, seconds 1 seeks to 0 ms and seconds 90 to 89000 ms. The long cast
                // keeps the product from overflowing int. A null player is skipped, and any
                // exception is logged.
                player.seekTo((long)(this.seconds - 1) * 1000L);
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }

    }
}
