/*
 * Runnable that either updates the menu items of the current HomeFragment, when the held activity
 * is a MainActivity, or calls finish on any other activity. Exceptions are caught and passed to
 * AppScheduler.logError.
 */
package app.data;

import android.app.Activity;

import app.core.HomeFragment;
import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.MainActivity;

public final class ActivityFinishRunnable implements Runnable {
    public final Activity $activity;

    /**
     * The weak-reference arguments are ignored; the activity is stored as a strong reference until
     * the task runs.
     */
    public ActivityFinishRunnable(WeakReference $activity2, WeakReference $task2, WeakReference weakReference, Activity activity) {
        this.$activity = activity;
    }

    @Override
    public final void run() {
        try {
            Activity activity = this.$activity;
            // For a MainActivity without an active fragment nothing happens at all.
            if (activity instanceof MainActivity) {
                HomeFragment fragment = ((MainActivity) activity).getActiveFragment();
                if (fragment != null) {
                    fragment.updateMenuItems();
                    return;
                }
                return;
            }
            activity.finish();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
