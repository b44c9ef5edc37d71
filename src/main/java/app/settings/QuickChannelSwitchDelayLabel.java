/*
 * Returns the settings_live_quick_channel_switch_delay string through BaseApplication's shared
 * instance on each call, as the label of the first root child, whose options come from
 * SeekIntervalOptions.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class QuickChannelSwitchDelayLabel extends Lambda implements Function1 {
    public static final QuickChannelSwitchDelayLabel INSTANCE = new QuickChannelSwitchDelayLabel();

    public QuickChannelSwitchDelayLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_live_quick_channel_switch_delay);
    }
}
