/*
 * Shows the current time as the summary under the clock format entry, formatted with the 24-hour
 * flag when CLOCK_24H is set and with false otherwise.
 */
package app.settings;

import app.sync.TimeFormat;
import app.scheduler.AppScheduler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClockSummary extends Lambda implements Function1 {
    public static final ClockSummary INSTANCE = new ClockSummary();

    public ClockSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        Object obj;
        if (AppSettings.getBoolean$default(AppSettings.CLOCK_24H, false, 1, null)) {
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            // AppScheduler.timeOffset is added to the device clock, so a 60000 ms offset moves the
            // preview one minute ahead; the two branches differ only in the flag.
            obj = TimeFormat.formatTime(System.currentTimeMillis() + AppScheduler.timeOffset, true);
        } else {
            AppScheduler appScheduler2 = AppScheduler.INSTANCE;
            obj = TimeFormat.formatTime(System.currentTimeMillis() + AppScheduler.timeOffset, false);
        }
        return obj;
    }
}
