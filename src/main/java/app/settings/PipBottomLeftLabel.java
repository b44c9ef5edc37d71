/*
 * Ignores its argument and fetches settings_player_pip_position_bl on every call; it labels the
 * double-tap bottom-left entry, and the same string names gesture-zone item 4.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PipBottomLeftLabel extends Lambda implements Function1 {
    public static final PipBottomLeftLabel INSTANCE = new PipBottomLeftLabel();

    public PipBottomLeftLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return BaseApplication.getInstance().getString(R.string.settings_player_pip_position_bl);
    }
}
