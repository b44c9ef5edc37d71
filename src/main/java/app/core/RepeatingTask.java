/*
 * Runs an action repeatedly on the host fragment's handler and logs any exception the action
 * throws.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.scheduler.AppScheduler;

public final class RepeatingTask implements Runnable {
    public final Function0<Unit> action;
    public final HomeFragment host;
    public final long intervalMillis;

    public RepeatingTask(Function0<Unit> action, HomeFragment host, long intervalMillis) {
        this.action = action;
        this.host = host;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void run() {
        try {
            this.action.invoke();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
        // Rescheduling sits outside the try, so the loop continues every intervalMillis even when
        // the action throws; nothing in this class ends the chain.
        host.getHandler().postDelayed(this, intervalMillis);
    }
}
