/*
 * Runs a StudioActivity relayout followed by an index refresh, but only if the optional watched
 * view still exists and is attached to a window. Without a view reference the refresh runs on
 * every call; a reference whose view was collected or is detached makes the run do nothing.
 * Exceptions from the check or the refresh are logged through AppScheduler.
 */
package app.core;

import android.view.View;
import app.scheduler.AppScheduler;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import studio.daldefen.ottnavigator.StudioActivity;

/**
 * Refreshes the Studio layout while the watched view, if any, is still attached.
 */
public final class StudioRefreshTask implements Runnable {
    public final WeakReference viewRef;
    public final StudioActivity activity;

    @Override
    public final void run() {
        try {
            WeakReference ref = this.viewRef;
            if (ref != null) {
                View view = (View) ref.get();
                // A cleared reference, or androidx.core.view.ViewCompat.g_2.b returning false, ends the run before any
                // refresh.
                if (view == null) {
                    return;
                }
                WeakHashMap<View, androidx.core.view.ViewPropertyAnimatorCompat> animators = androidx.core.view.ViewCompat.sViewPropertyAnimatorMap;
                // Skipping a detached view keeps the panes from being laid out for a screen that
                // is no longer shown.
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(view)) {
                    return;
                }
            }

            // relayoutPanes runs before refreshIndices on each run.
            activity.relayoutPanes();
            activity.refreshIndices();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public StudioRefreshTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            StudioActivity activity) {
        // Only the second reference is watched.
        this.viewRef = reference1;
        this.activity = activity;
    }
}
