/*
 * Returns the same settings_show_clock_in_player_always string as ShowClockAlwaysLabel, resolved
 * on every call; the argument is ignored.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ShowClockAlwaysLabelAlt extends Lambda implements Function1 {
    public static final ShowClockAlwaysLabelAlt INSTANCE = new ShowClockAlwaysLabelAlt();

    public ShowClockAlwaysLabelAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.settings_show_clock_in_player_always);
    }
}
