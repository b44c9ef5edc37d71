/*
 * Bridges a list-producing callback to a posted task. Each received list is wrapped in a new
 * LifecycleRefreshTask together with the fragment and a weak reference to the fragment's view
 * lifecycle owner. The task is posted on the handler obtained lazily from
 * AppScheduler.mainHandler.
 */
package app.core;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;

import app.scheduler.AppScheduler;

/**
 * Callback that schedules a LifecycleRefreshTask for the received list on the app's shared handler,
 * after 100 ms.
 */
public final class ScheduleRefresh extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ScheduleRefresh(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override 
    public Object invoke(Object o) {
        List list = (List) o;
        AppScheduler scheduler = AppScheduler.INSTANCE;
        Number delay = Integer.valueOf(100);
        // getViewLifecycleOwner throws when the fragment has no view, so this callback must run
        // while the view exists. The owner is held only weakly, so a pending task does not keep it
        // reachable.
        androidx.lifecycle.LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        LifecycleRefreshTask task = new LifecycleRefreshTask(owner != null ? new WeakReference<>(owner) : null, null, null, this.fragment, list);
        long delayMillis = delay.longValue();
        // The delay is fixed at 100, so the delayed branch runs. A delay of 0 or less would post
        // the task at once.
        if (delayMillis <= 0L) {
            Handler handler = (Handler) ((Lazy) AppScheduler.mainHandler).getValue();
            handler.post(task);
        } else {
            Handler handler = (Handler) ((Lazy) AppScheduler.mainHandler).getValue();
            handler.postDelayed(task, delayMillis);
        }

        return Unit.INSTANCE;
    }
}
