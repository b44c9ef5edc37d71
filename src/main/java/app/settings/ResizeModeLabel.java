/*
 * Returns the settings_player_resize_mode string through BaseApplication's shared instance on each
 * call, as the label of the resizeMode entry; ResizeModeTitle returns the same string.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class ResizeModeLabel extends Lambda implements Function1 {
    public static final ResizeModeLabel INSTANCE = new ResizeModeLabel();

    public ResizeModeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_resize_mode);
    }
}
