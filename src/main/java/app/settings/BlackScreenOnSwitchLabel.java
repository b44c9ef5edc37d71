/*
 * Returns the black_screen_on_ch_switch string resource, resolved through
 * BaseApplication.getInstance() each time it is invoked; its argument is not used.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class BlackScreenOnSwitchLabel extends Lambda implements Function1 {
    public static final BlackScreenOnSwitchLabel INSTANCE = new BlackScreenOnSwitchLabel();

    public BlackScreenOnSwitchLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.black_screen_on_ch_switch);
    }
}
