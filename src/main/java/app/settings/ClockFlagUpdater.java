/*
 * After the clock format entry changes, copies the stored AppSettings.CLOCK_24H value into the
 * static TimeFormat.use24h flag so the two stay in step.
 */
package app.settings;

import app.sync.TimeFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClockFlagUpdater extends Lambda implements Function1 {
    public static final ClockFlagUpdater INSTANCE = new ClockFlagUpdater();

    public ClockFlagUpdater() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        TimeFormat.use24h = AppSettings.getBoolean$default(AppSettings.CLOCK_24H, false, 1, null);
        return Unit.INSTANCE;
    }
}
