package app.dialogs;

import app.core.AppScheduler;

/**
 * Starts RefreshAllAction for timestamp through AppScheduler.runAsync with zero delay.
 */
public final class DelayedPostAction2 extends ib.i_2 implements hb.a_2 {
    public final long timestamp;

    @Override
    public Object invoke() {
        AppScheduler.runAsync(AppScheduler.ErrorLogger, 0L, new RefreshAllAction(timestamp), 1);
        return xa.h_2.a;
    }

    public DelayedPostAction2(long timestamp) {
        super(0);
        this.timestamp = timestamp;
    }
}
