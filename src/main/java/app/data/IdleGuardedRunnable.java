/*
 * Wraps a Runnable for PeriodicTaskScheduler.scheduleGuarded. When checkIdle is false the delegate
 * runs on every call. When it is true, the delegate runs only if the app looks recently active and
 * the device is not in idle (Doze) mode.
 */
package app.data;

import android.content.Context;

import android.os.PowerManager;

import app.core.AppGlobals;
import app.core.BaseApplication;
import app.scheduler.AppScheduler;

public final class IdleGuardedRunnable implements Runnable {
    public final boolean checkIdle;
    public final Runnable delegate;

    @Override
    public final void run() {
        if (this.checkIdle && !BaseApplication.getInstance().getWatchdog().isActive()) {
            // Returns early when the watchdog is inactive and lastUpdateTime is more than 5000 ms
            // before the current time plus AppScheduler.timeOffset. For example, a last update 6
            // seconds back skips the run.
            if (AppGlobals.lastUpdateTime + 5000 < System.currentTimeMillis() + AppScheduler.timeOffset) {
                return;
            }
        }
        boolean z = false;
        if (this.checkIdle) {
            PowerManager powerManager = (PowerManager) BaseApplication.getInstance().getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                z = powerManager.isDeviceIdleMode();
            }
            if (z) {
                return;
            }
        }
        this.delegate.run();
    }

    public IdleGuardedRunnable(boolean checkIdle, PeriodicTaskScheduler scheduler, Runnable delegate) {
        this.checkIdle = checkIdle;
        this.delegate = delegate;
    }
}
