/*
 * Returns the player_menu_and_hud string resource through BaseApplication.getInstance() on each
 * call, ignoring its argument.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class PlayerMenuAndHudLabel extends Lambda implements Function1 {
    public static final PlayerMenuAndHudLabel INSTANCE = new PlayerMenuAndHudLabel();

    public PlayerMenuAndHudLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.player_menu_and_hud);
    }
}
