/*
 * Rebuilds the owner's items once the configured refresh interval has passed, and only while the
 * autoRefresh setting is on. The interval is autoRefreshInterval hours, measured from the owner's
 * timestamp on the clock shifted by AppScheduler.timeOffset.
 */
package app.data;

import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.time.Durations;

public final class PeriodicRefreshTask implements Runnable {
    public final MediaTreeBrowser owner;

    @Override
    public final void run() {
        MediaTreeBrowser owner = this.owner;
        if (AppSettings.getBoolean$default(AppSettings.autoRefresh, false, 1, null)) {
            long timestamp = owner.timestamp;
            if (Durations.hours(Integer.valueOf(AppSettings.getInt$default(AppSettings.autoRefreshInterval, false, 1, null))) + timestamp
                    < System.currentTimeMillis() + AppScheduler.timeOffset) {
                // The timestamp is reset before the rebuild, so the next interval counts from this
                // refresh.
                owner.timestamp = System.currentTimeMillis() + AppScheduler.timeOffset;
                owner.buildItems(false);
            }
        }
    }

    public PeriodicRefreshTask(MediaTreeBrowser owner) {
        this.owner = owner;
    }
}
