package app.dialogs;

import android.view.View;

import app.core.AppScheduler;
import app.model.Program;
import app.widget.GridAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * Selects the item in the row at index 3 whose program start matches the first value of the pair
 * in data.
 */
public final class RemoveWatchingRunnable implements Runnable {
    public final WeakReference viewRef;
    public final int generation;
    public final CategoryRowPresenter owner;
    public final Object data;

    @Override
    public final void run() {
        try {
            WeakReference viewRef2 = viewRef;
            // Same view guard as RemoveListItemRunnable: no reference skips it, and a collected or
            // rejected view stops the run.
            if (viewRef2 != null) {
                View view = (View) viewRef2.get();
                if (view == null) {
                    return;
                }
                WeakHashMap<View, k0.g0_2> tags = k0.y.a;
                if (!k0.y.g_2.b(view)) {
                    return;
                }
            }

            // Only the latest request, going by requestCounter, may change the selection.
            if (generation == owner.requestCounter.get()) {
                GridAdapter<Object> submitFilter = owner.viewHolders.get(3);
                if (submitFilter != null) {
                    ArrayList items = (ArrayList) submitFilter.getItems();
                    Object object = null;
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Program entry = (next instanceof Program) ? (Program) next : null;
                        // Items that are not programs give a null key. Data that is not a pair is
                        // compared as null.
                        Long key = entry != null ? Long.valueOf(entry.getStart()) : null;
                        xa.c_2 pair = (data instanceof xa.c_2) ? (xa.c_2) data : null;
                        if (v.d_2.b(key, pair != null ? pair.e : null)) {
                            object = next;
                            break;
                        }
                    }
                    // With no hit, selectItem receives null.
                    submitFilter.selectItem(object, null);
                }
            }
        } catch (Exception e) {
            AppScheduler.ErrorLogger.logError(e, null);
        }
    }

    public RemoveWatchingRunnable(WeakReference first,
                                  WeakReference viewRef,
                                  WeakReference third, int generation,
                                  CategoryRowPresenter owner,
                                  Object data) {
        this.viewRef = viewRef;
        this.generation = generation;
        this.owner = owner;
        this.data = data;
    }
}
