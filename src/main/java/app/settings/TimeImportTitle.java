/*
 * Returns the localized label stored under cfg_time_imp, title of the AppSettings.CLOCK_24H entry
 * that uses ClockSummary and ClockFlagUpdater.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeImportTitle extends Lambda implements Function1 {
    public static final TimeImportTitle INSTANCE = new TimeImportTitle();

    public TimeImportTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.cfg_time_imp);
    }
}
