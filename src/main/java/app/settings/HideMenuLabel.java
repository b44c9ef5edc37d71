/*
 * Returns the cfg_player_hide_menu string resource through BaseApplication.getInstance() on each
 * call, ignoring its argument.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class HideMenuLabel extends Lambda implements Function1 {
    public static final HideMenuLabel INSTANCE = new HideMenuLabel();

    public HideMenuLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.cfg_player_hide_menu);
    }
}
