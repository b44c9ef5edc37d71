/*
 * Captures a timestamp when it is built and passes it unchanged to a new RefreshAllAction at each
 * invocation, so invoking it twice schedules two separate actions.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.scheduler.AppScheduler;

/**
 * Starts RefreshAllAction for timestamp through AppScheduler.schedule with zero delay.
 */
public final class DelayedPostAction2 extends Lambda implements Function0 {
    public final long timestamp;

    @Override
    public Object invoke() {
        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new RefreshAllAction(timestamp), 1);
        return Unit.INSTANCE;
    }

    public DelayedPostAction2(long timestamp) {
        super(0);
        this.timestamp = timestamp;
    }
}
