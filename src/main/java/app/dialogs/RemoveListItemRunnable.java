/*
 * Selects a date row in a CategoryRowPresenter's grid adapter at index 4 after a delay. The run
 * goes ahead only if the optional weak view is still alive and attached and the generation still
 * matches. It turns data into a time, formats it as a day key, and selects the first adapter item
 * that is a Pair whose second value equals that key. A Program gives its start, a Pair gives its
 * first value, and anything else gives the scheduler's current time.
 */
package app.dialogs;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.scheduler.AppScheduler;
import app.model.Program;
import app.sync.TimeFormat;
import app.widget.GridAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class RemoveListItemRunnable implements Runnable {
    public final WeakReference viewRef;
    /**
     * The run goes ahead only while this still equals owner.requestCounter, so a runnable made for
     * an earlier request does nothing.
     */
    public final int generation;
    public final CategoryRowPresenter owner;
    public final Object data;

    @Override
    public final void run() {
        try {
            WeakReference viewRef2 = viewRef;
            // Without a view reference the view checks are skipped. With one, the run stops if the
            // view has been collected or androidx.core.view.ViewCompat.g_2.b rejects it.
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
            if (generation != owner.requestCounter.get())
                return;
            // Index 4 of viewHolders; if no adapter is stored there, the run ends quietly.
            GridAdapter<Object> submitFilter = owner.viewHolders.get(4);
            if (submitFilter == null)
                return;
            Object value = data;
            long time;
            if (value instanceof Program) {
                time = ((Program) value).getStart();
            } else if (value instanceof Pair) {
                // The cast expects the pair's first value to be a Long. Any other type throws
                // ClassCastException, which the catch below logs.
                time = (Long) ((Pair) value).getFirst();
            } else {
                AppScheduler scheduler = AppScheduler.INSTANCE;
                // Same clock as elsewhere: system time corrected by the scheduler's timeOffset.
                time = System.currentTimeMillis() + AppScheduler.timeOffset;
            }
            // A Program starting at time t and a Pair whose first value is t give the same key, so
            // both select the same row.
            String dayKey = TimeFormat.formatDayKey(time);
            ArrayList items = (ArrayList) submitFilter.getItems();
            Object object = null;
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Pair pair = (next instanceof Pair) ? (Pair) next : null;
                // The first pair whose second value passes Intrinsics.areEqual against dayKey is picked. With
                // no hit, selectItem receives null.
                if (Intrinsics.areEqual(pair != null ? pair.getSecond() : null,
                        dayKey)) {
                    object = next;
                    break;
                }
            }
            // The select call is the run's only effect on the adapter; the view and generation
            // checks above only decide whether it happens.
            submitFilter.select(object, null);
        } catch (Exception e) {
            // Any exception, including the casts above, is logged and not rethrown.
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public RemoveListItemRunnable(WeakReference first,
                                  WeakReference viewRef,
                                  WeakReference third,
                                  int generation, CategoryRowPresenter owner,
                                  Object data) {
        this.viewRef = viewRef;
        this.generation = generation;
        this.owner = owner;
        this.data = data;
    }
}
