/*
 * Returns the cfg_network string through BaseApplication's shared instance on each call, as the
 * label of the network submenu entry in PlayerSettings.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class NetworkLabel extends Lambda implements Function1 {
    public static final NetworkLabel INSTANCE = new NetworkLabel();

    public NetworkLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_network);
    }
}
