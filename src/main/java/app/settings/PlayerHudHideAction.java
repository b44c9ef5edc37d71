/*
 * After the transparent window setting changes, refreshes the HUD of the player screen when the
 * settings are shown inside a PlayerActivity.
 */
package app.settings;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

public final class PlayerHudHideAction extends Lambda implements Function1 {
    public static final PlayerHudHideAction INSTANCE = new PlayerHudHideAction();

    public PlayerHudHideAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        PlayerActivity playerActivity;
        Activity activity = ((ScreenState) o).activity;
        // For any other activity the instanceof test leaves playerActivity null, and the method
        // then does nothing.
        if (activity instanceof PlayerActivity) {
            playerActivity = (PlayerActivity) activity;
        } else {
            playerActivity = null;
        }
        if (playerActivity != null) {
            PlayerHud hud = playerActivity.getHud();
            // getHud() may return null, so refresh is only called on an existing HUD.
            if (hud != null) {
                hud.refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
