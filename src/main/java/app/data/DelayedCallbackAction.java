/*
 * Stops the page sync task, schedules ReloadAction through AppScheduler, then posts the given
 * callback to the main handler 200 ms later, so the callback runs after the reload has been
 * queued.
 */
package app.data;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.scheduler.AppScheduler;

public final class DelayedCallbackAction extends Lambda implements Function0 {
    public final Function0<Unit> $onDone;

    public DelayedCallbackAction(Function0<Unit> function0) {
        super(0);
        this.$onDone = function0;
    }

    @Override
    public Object invoke() {
        TaskExecutor.pageSync.stop();
        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, ReloadAction.INSTANCE, 1);
        long delay = 200L;
        // CallbackRunnable accepts a null callback and logs exceptions, so a failing callback
        // cannot crash the main thread.
        CallbackRunnable task = new CallbackRunnable(null, null, null, this.$onDone);
        if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}
