/*
 * Runs a startup sequence in a fixed order: the action, then the network task, then scheduling of
 * a task built from the finish callback on the executor 10 ms later, then the five periodic tasks,
 * and last the cleanup callback. Each start is wrapped in its own try, so a failing task is logged
 * through AnalyticsLogger and the rest still start.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import androidx.appcompat.widget.i1;

import app.launch.AnalyticsLogger;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CleanupRunnable implements Runnable {
    public final Function0 $action;
    public final ScheduledThreadPoolExecutor $executor;
    public final Function0 $onFinish;
    public final Function0 $cleanup;

    public CleanupRunnable(Function0 function0, ScheduledThreadPoolExecutor $executor2, Function0 function02, Function0 function03) {
        this.$action = function0;
        this.$executor = $executor2;
        this.$onFinish = function02;
        this.$cleanup = function03;
    }

    @Override
    public final void run() {
        // An exception from the action is not caught, so it ends the run before any task starts.
        this.$action.invoke();
        for (SettingsRefresher it2 : Collections.singletonList(TaskExecutor.networkTask)) {
            try {
                it2.start();
            } catch (Exception exc) {
                AnalyticsLogger.logException(exc);
            }
        }
        // This is queued on the executor rather than invoked, so it runs after the periodic tasks
        // below have been started unless they take longer than 10 ms.
        this.$executor.schedule(new i1(this.$onFinish, 4), 10L, TimeUnit.MILLISECONDS);
        for (PeriodicTaskScheduler task : Arrays.asList(new PeriodicTaskScheduler[]{TaskExecutor.pageSync, TaskExecutor.delayer, TaskExecutor.cacheTask, TaskExecutor.syncTask, TaskExecutor.ioTask})) {
            try {
                task.start();
            } catch (Exception exc2) {
                AnalyticsLogger.logException(exc2);
            }
        }
        // Cleanup runs last, after every periodic task has been started or has failed to start.
        this.$cleanup.invoke();
    }
}
