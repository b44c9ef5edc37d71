/*
 * Ignores its argument and fetches settings_player_pip_position_br on every call; it labels the
 * double-tap bottom-right entry, and the same string names gesture-zone item 6.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PipBottomRightLabel extends Lambda implements Function1 {
    public static final PipBottomRightLabel INSTANCE = new PipBottomRightLabel();

    public PipBottomRightLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.settings_player_pip_position_br);
    }
}
