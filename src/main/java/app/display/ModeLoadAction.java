/*
 * When invoked, decides between replaying an ended program and retrying with a key. It asks
 * TaskExecutor.cacheTask for the record of the controller's current channel at or after the
 * snapshot's start. A record that has already ended is posted to the controller as a new Program;
 * otherwise a ReapplyTask carrying the key goes to the main handler, which calls handleError on
 * the controller.
 */
package app.display;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.model.Program;
import app.scheduler.AppScheduler;

public final class ModeLoadAction extends Lambda implements Function0 {
    public final PlaybackErrorHandler controller;
    public final String key;
    public final Program snapshot;

    public ModeLoadAction(PlaybackErrorHandler controller, Program snapshot, String key) {
        super(0);
        this.controller = controller;
        this.snapshot = snapshot;
        this.key = key;
    }

    @Override
    public Object invoke() {
        CacheRecord reloadCache = TaskExecutor.cacheTask.findAtOrAfter(ModeLoadAction.this.controller.state.channel, snapshot.getStart(), true);
        // The end time is compared with the offset-adjusted clock that the scheduler uses
        // elsewhere.
        if ((reloadCache != null) && (reloadCache.endTime < System.currentTimeMillis() + AppScheduler.timeOffset)) {
            PlaybackErrorHandler.postOnHandler$default(controller, new Program(reloadCache), 0L, null, null, 14);
        } else {
            // The delay is -1, so the task goes through post and runs as soon as the main handler
            // reaches it.
            long delay = Integer.valueOf(-1).longValue();
            ReapplyTask task = new ReapplyTask(null, null, null, ModeLoadAction.this.controller, ModeLoadAction.this.key);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
