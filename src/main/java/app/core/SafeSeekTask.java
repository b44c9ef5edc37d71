/*
 * Seeks the stored player to the stored position when run, catching any exception and logging it
 * through AppScheduler instead of letting it escape the Runnable.
 */
package app.core;

import app.launch.BasePlayer;
import app.scheduler.AppScheduler;
import java.lang.ref.WeakReference;

/**
 * Seeks the player and reports any failure.
 */
public final class SafeSeekTask implements Runnable {
    public final BasePlayer seek;
    /**
     * Passed unchanged to BasePlayer.seekTo.
     */
    public final long position;

    @Override
    public final void run() {
        try {
            this.seek.seekTo(position);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public SafeSeekTask(WeakReference reference, WeakReference reference1, WeakReference reference2, BasePlayer player,
            long position) {
        this.seek = player;
        this.position = position;
    }
}
