/*
 * Queued by refreshIndices on the main handler, it sets the number label and text holder of every
 * pane to gone once the display time has passed. It first checks the holder view held in viewRef,
 * when one was given, and stops if that view was collected or is no longer attached to a window.
 * Any exception goes to AppScheduler.logError.
 */
package studio.daldefen.ottnavigator;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.WeakHashMap;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

import app.scheduler.AppScheduler;

import playerui.PlayerPane;

public final class RefreshIndexTask implements Runnable {
    /**
     * Value of refreshToken when the task was created; any later refreshIndices call makes it
     * stale.
     */
    public final int generation;
    public final StudioActivity activity;
    public final WeakReference viewRef;

    public RefreshIndexTask(WeakReference reference, WeakReference reference1, WeakReference reference2, int i, StudioActivity studioActivity) {
        this.viewRef = reference1;
        this.generation = i;
        this.activity = studioActivity;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.viewRef;
            if (weakReference != null) {
                // A collected view means the activity's holder is gone, so no pane is touched.
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
                // A holder no longer attached to a window also skips the hide.
                if (!ViewCompat.Api19Impl.isAttachedToWindow(view)) {
                    return;
                }
            }
            // Hide the labels only if no newer refresh has been requested since.
            if (this.generation == this.activity.refreshToken.get()) {
                Iterator<PlayerPane> it = this.activity.panes.iterator();
                while (it.hasNext()) {
                    PlayerPane player = it.next();
                    // Visibility 8 is View.GONE.
                    player.getTextIndex().setVisibility(8);
                    player.getTextHolder().setVisibility(8);
                }
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
