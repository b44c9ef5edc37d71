package app.vlc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.scheduler.AppScheduler;

/**
 * Player work queued by VlcPlayer.postToPlayerThread. It runs the task on the executor; an error
 * is logged instead of ending the executor's thread.
 */
public final class QueuedTask extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> task;

    public QueuedTask(Function0<Unit> task) {
        super(0);
        this.task = task;
    }

    @Override
    public Unit invoke() {
        try {
            task.invoke();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
        return Unit.INSTANCE;
    }
}
