/*
 * Hides the HUD info view of the player overlay by walking from the ScreenState to its
 * PlayerActivity, then the overlay layer, then its HudInfoView, and calling hide() on it. The walk
 * stops quietly at the first step that is null or of another type, and the call always returns
 * Unit.
 */
package app.settings;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.HudInfoView;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class HudInfoHideAction extends Lambda implements Function1 {
    public static final HudInfoHideAction INSTANCE = new HudInfoHideAction();

    public HudInfoHideAction() {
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
            PlayerLayerOverlayView playerLayerOverlayView = playerActivity.getOverlayLayer();
            // Both getOverlayLayer() and getHudInfo() are null-checked, so an overlay without a
            // HudInfoView is simply skipped.
            if (!(playerLayerOverlayView == null)) {
                HudInfoView hudInfoView = playerLayerOverlayView.getHudInfo();
                if (!(hudInfoView == null)) {
                    hudInfoView.hide();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
