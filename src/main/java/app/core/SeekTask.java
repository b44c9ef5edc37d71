package app.core;

import java.lang.ref.WeakReference;

import uc.AppScheduler;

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
            b5.e_2 player = controller.player;
            // The position is in seconds. One second is subtracted before converting to
            // milliseconds, so 31 becomes 30000. A null player skips the seek.
            if (player != null) player.v((seconds - 1) * 1000L);
        } catch (Exception e) {
            AppScheduler.INSTANCE.log(e, null);
        }
    }
}
