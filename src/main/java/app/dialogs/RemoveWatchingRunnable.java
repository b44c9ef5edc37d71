/*
 * Selects a program row in a CategoryRowPresenter's grid adapter at index 3 after a delay. The
 * target is the first item that is a Program whose start time equals the first value of data when
 * data is a Pair. It runs only while the optional weak view is alive and attached and the
 * generation still equals owner.requestCounter. Exceptions are logged.
 */
package app.dialogs;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.scheduler.AppScheduler;
import app.model.Program;
import app.widget.GridAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class RemoveWatchingRunnable implements Runnable {
    public final WeakReference viewRef;
    public final int generation;
    public final CategoryRowPresenter owner;
    public final Object data;

    @Override
    public final void run() {
        try {
            WeakReference viewRef2 = viewRef;
            if (viewRef2 != null) {
                View view = (View) viewRef2.get();
                if (view == null) {
                    return;
                }
                WeakHashMap<View, androidx.core.view.ViewPropertyAnimatorCompat> tags = androidx.core.view.ViewCompat.sViewPropertyAnimatorMap;
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(view)) {
                    return;
                }
            }

            // A generation that no longer matches the counter skips the whole selection.
            if (generation == owner.requestCounter.get()) {
                GridAdapter<Object> submitFilter = owner.viewHolders.get(3);
                if (submitFilter != null) {
                    ArrayList items = (ArrayList) submitFilter.getItems();
                    Object object = null;
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Items that are not Programs give a null key. When data is not a Pair the
                        // target is also null, so areEqual(null, null) picks the first item that
                        // is not a Program.
                        Program entry = (next instanceof Program) ? (Program) next : null;
                        // The start is boxed as Long, so it matches only a Long first value. An
                        // Integer holding the same number never matches.
                        Long key = entry != null ? Long.valueOf(entry.getStart()) : null;
                        Pair pair = (data instanceof Pair) ? (Pair) data : null;
                        if (Intrinsics.areEqual(key, pair != null ? pair.getFirst() : null)) {
                            object = next;
                            break;
                        }
                    }
                    // If no item matches, null is passed to select.
                    submitFilter.select(object, null);
                }
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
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
