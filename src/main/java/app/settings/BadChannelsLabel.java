/*
 * Returns the cfg_ban_bad_channels_qs string through BaseApplication's shared instance on each
 * call, as the label of the badChannels entry in the network submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class BadChannelsLabel extends Lambda implements Function1 {
    public static final BadChannelsLabel INSTANCE = new BadChannelsLabel();

    public BadChannelsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_ban_bad_channels_qs);
    }
}
