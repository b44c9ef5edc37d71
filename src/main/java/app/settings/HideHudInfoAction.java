/*
 * Asks the HUD of a PlayerActivity to refresh when run with a ScreenState for that activity. With
 * any other activity it does nothing, and it always returns Unit.
 */
package app.settings;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

public final class HideHudInfoAction extends Lambda implements Function1 {
    public static final HideHudInfoAction INSTANCE = new HideHudInfoAction();

    public HideHudInfoAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Activity activity = ((ScreenState) o).activity;
        PlayerActivity playerActivity = null;
        if (activity instanceof PlayerActivity) {
            playerActivity = (PlayerActivity) activity;
        }
        if (playerActivity != null) {
            PlayerHud playerHud = playerActivity.getHud();
            // getHud() can yield null here, and the refresh is then skipped rather than failing.
            if (playerHud != null) {
                playerHud.refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
