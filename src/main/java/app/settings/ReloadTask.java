/*
 * Runnable that asks MainActivity's active fragment to update its menu items. Only the screen
 * state is kept; the three WeakReference arguments are not stored.
 */
package app.settings;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.MainActivity;
import app.core.HomeFragment;
import app.scheduler.AppScheduler;

public final class ReloadTask implements Runnable {
    public final ScreenState state;

    public ReloadTask(WeakReference activityRef, WeakReference fragmentRef,
                      WeakReference context, ScreenState state) {
        this.state = state;
    }

    public final void run() {
        // Any exception, including a ClassCastException when the activity is not a MainActivity,
        // is logged through AppScheduler and not thrown.
        try {
            HomeFragment activeFragment = (((MainActivity) this.state.activity).getActiveFragment());
            if (activeFragment != null) {
                activeFragment.updateMenuItems();
            }
        } catch (Exception error) {
            AppScheduler.INSTANCE.logError(error, null);
        }
    }
}
