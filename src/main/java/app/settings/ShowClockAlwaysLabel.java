/*
 * Returns the settings_show_clock_in_player_always string resource through
 * BaseApplication.getInstance(), ignoring the argument.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ShowClockAlwaysLabel extends Lambda implements Function1 {
    public static final ShowClockAlwaysLabel INSTANCE = new ShowClockAlwaysLabel();

    public ShowClockAlwaysLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.settings_show_clock_in_player_always);
    }
}
