/*
 * Adds one timed task to a ScheduledTaskQueue when run. The task is due delayMs after now on the
 * AppScheduler clock (system time plus timeOffset), and the queue itself is posted to run at that
 * due time. onlyIfIdle drops the request when tasks are already queued, and clearFirst empties the
 * queue before the new task is added.
 */
package app.display;

import kotlin.jvm.functions.Function0;
import app.scheduler.AppScheduler;

import java.util.Objects;

public final class DelayedQueueTask implements Runnable {

    public final ScheduledTaskQueue queue;

    public final long delayMs;

    public final Function0 condition;

    public final Function0 action;

    public final boolean clearFirst;

    public final boolean onlyIfIdle;

    @Override
    public final void run() {
        ScheduledTaskQueue target = this.queue;
        long time = this.delayMs;
        Function0 check = this.condition;
        Function0 callback = this.action;
        boolean reset = this.clearFirst;
        boolean apply = this.onlyIfIdle;
        Objects.requireNonNull(target);

        // This check comes before the clear, so with onlyIfIdle set the clear only ever runs on an
        // empty queue.
        if (apply && !target.tasks.isEmpty()) {
            return;
        }
        if (reset) {
            target.tasks.clear();
        }

        AppScheduler appScheduler = AppScheduler.INSTANCE;
        // Example: a 20 ms delay with the clock at 1,000,000 gives execAt 1,000,020, and the queue
        // compares its head with that time when it runs.
        long execAt = System.currentTimeMillis() + AppScheduler.timeOffset + time;
        ScheduledTaskQueue.ScheduledTask task = new ScheduledTaskQueue.ScheduledTask(execAt, check, callback);
        target.tasks.addLast(task);
        target.postDelayed2(target, Long.valueOf(execAt));

    }

    public DelayedQueueTask(ScheduledTaskQueue scheduledTaskQueue, long delayMs, Function0 condition, Function0 action, boolean reset, boolean apply) {
        this.queue = scheduledTaskQueue;
        this.delayMs = delayMs;
        this.condition = condition;
        this.action = action;
        this.clearFirst = reset;
        this.onlyIfIdle = apply;
    }
}
