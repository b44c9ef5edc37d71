/*
 * Returns the settings_external_player string through BaseApplication's shared instance on each
 * call, as the label of the EXTERNAL_PLAYER entry; ExternalPlayerOptions reuses it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class ExternalPlayerLabel extends Lambda implements Function1 {
    public static final ExternalPlayerLabel INSTANCE = new ExternalPlayerLabel();

    public ExternalPlayerLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_external_player);
    }
}
