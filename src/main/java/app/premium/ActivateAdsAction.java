/*
 * Success callback for the purchase check. It turns the PlayerHolder ad flag on, persists it and
 * refreshes the holder. When showDialog is set, it also schedules a dialog one day later.
 */
package app.premium;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;

import app.scheduler.AppScheduler;

import app.time.Durations;

public final class ActivateAdsAction extends Lambda implements Function0 {

    public final boolean showDialog;
    public final PlayerHolder state;
    public final long startTime;

    @Override
    public final Object invoke() {
        AppScheduler appScheduler = AppScheduler.INSTANCE;
        // ConsentGrantAction is scheduled only when no more than 35 ms of adjusted time have
        // passed since startTime. For example, with startTime 1000, a time of 1030 schedules it
        // and a time of 1036 does not.
        if (!(startTime + 35 < System.currentTimeMillis() + AppScheduler.timeOffset)) {
            appScheduler.schedule(1750L, ConsentGrantAction.INSTANCE);
        }
        PlayerHolder playerHolder = state;
        playerHolder.adsEnabled = true;
        playerHolder.refresh();
        TaskExecutor.networkTask.saveTime110(true);
        if (showDialog) {
            appScheduler.schedule(Durations.days(1), new ShowDialogAction(state));
        }
        return Unit.INSTANCE;
    }

    public ActivateAdsAction(long startTime, PlayerHolder playerHolder, boolean showDialog) {
        super(0);
        this.startTime = startTime;
        state = playerHolder;
        this.showDialog = showDialog;
    }
}
