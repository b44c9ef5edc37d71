/*
 * Base for components that run work on a ScheduledThreadPoolExecutor; subclasses supply start and
 * stop. The synchronized schedule method does nothing once the executor is shut down. It runs work
 * once, or repeatedly with a fixed delay when the interval is positive, and it raises any first
 * delay below 100 ms to 100 ms. scheduleGuarded adds an IdleGuardedRunnable layer around the
 * runnable.
 */
package app.data;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class PeriodicTaskScheduler {
    public ScheduledThreadPoolExecutor executor;

    public abstract void start();

    public abstract void stop();

    public static void scheduleGuarded$default(PeriodicTaskScheduler periodicTaskScheduler, long initialDelay, long repeatingInterval, boolean checkIdle, Runnable runnable, int mask, Object unused) {
        // Mask bit 1 gives a 100 ms first delay, bit 2 a one-shot run (interval -1), and bit 4
        // turns off the idle check. For example, mask 3 schedules a single run after 100 ms.
        long delay = (mask & 1) != 0 ? Integer.valueOf(100).longValue() : initialDelay;
        if ((mask & 2) != 0) {
            repeatingInterval = Integer.valueOf(-1).longValue();
        }
        if ((mask & 4) != 0) {
            checkIdle = false;
        }
        periodicTaskScheduler.scheduleGuarded(delay, repeatingInterval, checkIdle, runnable);
    }

    public final synchronized void schedule(Runnable runnable, long initialDelay, long repeatingInterval) {
        if (this.executor.isShutdown()) {
            return;
        }
        Runnable command = new androidx.activity.e_2(runnable, 1);
        if (repeatingInterval > 0) {
            this.executor.scheduleWithFixedDelay(command, Math.max(initialDelay, 100L), repeatingInterval, TimeUnit.MILLISECONDS);
            return;
        }
        this.executor.schedule(command, Math.max(initialDelay, 100L), TimeUnit.MILLISECONDS);
    }

    public final void scheduleGuarded(long initialDelay, long repeatingInterval, boolean checkIdle, Runnable runnable) {
        schedule(new IdleGuardedRunnable(checkIdle, this, runnable), initialDelay, repeatingInterval);
    }
}
