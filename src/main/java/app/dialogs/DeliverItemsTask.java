/*
 * Runnable that delivers a programme list to the grid holder at index 3 of a CategoryRowPresenter
 * and selects the programme currently on air. Delivery happens only if an optional view is still
 * attached and the task's generation still equals the presenter's requestCounter. Stale results
 * are dropped silently. Exceptions are logged through AppScheduler.
 */
package app.dialogs;

import android.view.View;

import app.model.Program;
import app.scheduler.AppScheduler;
import app.widget.GridAdapter;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class DeliverItemsTask implements Runnable {
    public final WeakReference viewRef;
    public final int generation;
    public final CategoryRowPresenter owner;
    public final List items;

    /**
     * Only viewRef, generation, owner and items are kept; the first and third references are
     * ignored.
     */
    public DeliverItemsTask(WeakReference weakReference, WeakReference viewRef, WeakReference weakReference2, int generation, CategoryRowPresenter owner, List items) {
        this.viewRef = viewRef;
        this.generation = generation;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        try {
            WeakReference wRef = viewRef;
            if (wRef != null) {
                View v = (View) wRef.get();
                if (v == null) {
                    return;
                }
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(v)) {
                    return;
                }
            }
            // A newer request will have advanced requestCounter, so this task's items are ignored.
            if (generation == owner.requestCounter.get()) {
                GridAdapter h2 = owner.viewHolders.get(3);
                if (h2 != null) {
                    h2.setItems(items);
                    // Select the first program that is on air now.
                    Iterator iterator = items.iterator();
                    Object item;
                    int isSelected;
                    // The do-while stops at the first Program whose start and end both bound now,
                    // inclusive at each end. Now is the system clock plus AppScheduler.timeOffset.
                    // Example: start 1000, end 2000 and now 1500 set isSelected to 1 and keep that
                    // item. Items that are not a Program, or are not on air, set 0 and the scan
                    // goes on. When the iterator runs out, item becomes null.
                    do {
                        if (!iterator.hasNext()) {
                            item = null;
                            break;
                        }
                        item = iterator.next();
                        if (item instanceof Program) {
                            final long start = ((Program) item).getStart();
                            final long end = ((Program) item).getEnd();
                            final long now = System.currentTimeMillis() + AppScheduler.timeOffset;
                            if (start <= now && now <= end) {
                                isSelected = 1;
                                continue;
                            }
                        }
                        isSelected = 0;
                    } while (isSelected == 0);
                    // Called even when nothing is on air, in which case select receives null.
                    h2.select(item, null);
                    return;
                }
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
