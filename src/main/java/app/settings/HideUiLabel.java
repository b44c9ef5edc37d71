/*
 * Returns the settings_player_hide_ui string resource through BaseApplication.getInstance() on
 * each call, ignoring its argument.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class HideUiLabel extends Lambda implements Function1 {
    public static final HideUiLabel INSTANCE = new HideUiLabel();

    public HideUiLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.settings_player_hide_ui);
    }
}
