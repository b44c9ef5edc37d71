/*
 * Increments ArchiveSearch.pendingCount and schedules a CollectMatches task through AppScheduler
 * with a delay argument of 500. The task receives the incremented count, the callback and the ids.
 * Each call schedules its own task, so repeated calls each add one.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.scheduler.AppScheduler;

import java.util.List;

public final class ScheduleSearchTask extends Lambda implements Function0 {
    public final List<String> ids;
    public final Function1<Object, Boolean> callback;

    public ScheduleSearchTask(List<String> list, Function1<Object, Boolean> function1) {
        super(0);
        this.ids = list;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        ArchiveSearch archiveSearch = ArchiveSearch.instance;
        List<String> list = this.ids;
        Function1<Object, Boolean> function1 = this.callback;
        // The value after the increment is captured for this task; later calls give later tasks
        // higher values.
        int incrementAndGet = ArchiveSearch.pendingCount.incrementAndGet();
        AppScheduler.INSTANCE.schedule(Integer.valueOf(500).longValue(),
                new CollectMatches(incrementAndGet, function1, list));
        return Unit.INSTANCE;
    }
}
