/*
 * FIFO of timed actions run on the activity's session handler. DelayedQueueTask appends a
 * ScheduledTask and posts this queue for its due time; each run then handles at most the head
 * task, retrying every 20 ms until it is due, checking its optional condition and invoking its
 * action. All times use the AppScheduler clock, system time plus timeOffset.
 */
package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Handler;

import app.scheduler.AppScheduler;

import java.util.LinkedList;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class ScheduledTaskQueue implements Runnable {

    public final PlayerActivity activity;

    public final LinkedList<ScheduledTask> tasks;

    public ScheduledTaskQueue(PlayerActivity playerActivity) {
        this.activity = playerActivity;
        this.tasks = new LinkedList<>();
    }

    /**
     * Nothing is posted once the activity is finishing. A null or past target posts at once; a
     * future one posts with the gap as delay, so timeOffset cancels out: target 1,000,020 at clock
     * 1,000,000 waits 20 ms.
     */
    public final void postDelayed2(Runnable task, Long targetTime) {
        if (this.activity.isFinishing()) {
            return;
        }
        if (targetTime != null) {
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            long now = System.currentTimeMillis() + AppScheduler.timeOffset;
            if (now < targetTime.longValue()) {
                this.activity.sessionHandlerLazy.getValue().postDelayed(task, targetTime.longValue() - now);
                return;
            }
        }
        Handler handler = this.activity.sessionHandlerLazy.getValue();
        handler.post(task);
    }

    @Override
    public void run() {
        ScheduledTask scheduledTask = this.tasks.peek();
        if (scheduledTask == null) {
            return;
        }
        long dueTime = (scheduledTask.dueTime);

        AppScheduler appScheduler = AppScheduler.INSTANCE;
        if (dueTime > System.currentTimeMillis() + AppScheduler.timeOffset) {
            // An early head task reposts this queue 20 ms later instead of running, and the tasks
            // behind it wait too.
            postDelayed2(this, Long.valueOf((System.currentTimeMillis() + AppScheduler.timeOffset) + 20));
            return;
        }
        // The head is removed before its condition runs, so a task whose condition returns false
        // is dropped, not retried.
        this.tasks.remove();
        Function0<Boolean> canRun = scheduledTask.canRun;
        if (canRun == null || (canRun.invoke()).booleanValue()) {
            (scheduledTask.action).invoke();
        }
    }

    public static final class ScheduledTask {

        public final long dueTime;

        public final Function0<Boolean> canRun;

        public final Function0<Unit> action;

        public ScheduledTask(long targetTime, Function0<Boolean> function0, Function0<Unit> function02) {
            this.dueTime = targetTime;
            this.canRun = function0;
            this.action = function02;
        }
    }
}
