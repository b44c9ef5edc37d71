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
            // A null reference means no view is watched, so the layout is always refreshed.
            if (ref != null) {
                View view = (View) ref.get();
                // A cleared reference, or k0.y.g_2.b returning false, ends the run before any
                // refresh.
                if (view == null) {
                    return;
                }
                WeakHashMap<View, k0.g0_2> animators = k0.y.a;
                if (!k0.y.g_2.b(view)) {
                    return;
                }
            }

            // Panes are laid out before the indices are refreshed.
            activity.relayoutPanes();
            activity.refreshIndices();
        } catch (Exception e) {
            AppScheduler.ErrorLogger.report(e, null);
        }
    }

    public StudioRefreshTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            StudioActivity activity) {
        // Only the second reference is kept as the watched view; the first and third are ignored.
        this.viewRef = reference1;
        this.activity = activity;
    }
}
