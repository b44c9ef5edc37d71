/*
 * Runnable that appends one search result to the search dialog's results grid. It stops when the
 * referenced view has been collected or detached. It drops results whose generation no longer
 * matches the dialog's request counter, so results from an older search are discarded. Any
 * exception is logged rather than thrown.
 */
package app.dialogs;

import android.view.View;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;
import app.widget.GridAdapter;

public final class ListAppendRunnable implements Runnable {
    public final WeakReference viewRef;
    public final int generation;
    public final SearchDialog owner;
    public final Object item;

    @Override
    public final void run() {
        try {
            WeakReference viewRef = this.viewRef;
            // With no view reference, the attach checks are skipped and only the generation check
            // applies.
            if (viewRef != null) {
                View it = (View) viewRef.get();
                if (it == null) {
                    return;
                }
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(it)) {
                    return;
                }
            }

            // Only append results that belong to the latest search request
            if (generation == this.owner.requestCounter.get()) {
                this.owner.updateCounts();
                SearchDialog owner = this.owner;
                // While an update is pending, the counts still refresh but the item is not added.
                if (!owner.hasPendingUpdate) {
                    GridAdapter gridAdapter = owner.views.resultsGrid;
                    if (gridAdapter != null) {
                        Object item = this.item;
                        System.currentTimeMillis();
                        long clockOffset = AppScheduler.timeOffset;
                        androidx.leanback.widget.a_2 objectAdapter = gridAdapter.objectAdapter;
                        // The item is inserted at index size, the end of objectAdapter.b, so a
                        // list of five gets it at index 5. That index and a count of 1 are then
                        // passed to objectAdapter.a.d.
                        int size = objectAdapter.b.size();
                        objectAdapter.b.add(size, item);
                        objectAdapter.a.d(size, 1);
                    }
                }
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public ListAppendRunnable(WeakReference first, WeakReference viewRef, WeakReference third, int generation, SearchDialog owner, Object item) {
        this.viewRef = viewRef;
        this.generation = generation;
        this.owner = owner;
        this.item = item;
    }
}
