/*
 * Pushes the archiveMarker setting onto the player overlay by finding the PlayerActivity behind
 * the given ScreenState and calling setShowArchiveMarker with the stored boolean. Any other
 * activity, or a null overlay layer, turns the call into a no-op that still returns Unit.
 */
package app.settings;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class ArchiveMarkerAction extends Lambda implements Function1 {
    public static final ArchiveMarkerAction INSTANCE = new ArchiveMarkerAction();

    public ArchiveMarkerAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a ScreenState throws ClassCastException here.
        Activity activity = ((ScreenState) o).activity;
        PlayerActivity playerActivity = null;
        if (activity instanceof PlayerActivity) {
            playerActivity = (PlayerActivity) activity;
        }
        PlayerLayerOverlayView playerLayerOverlayView = playerActivity != null ? playerActivity.getOverlayLayer() : null;
        if (!(playerLayerOverlayView == null)) {
            playerLayerOverlayView.setShowArchiveMarker(AppSettings.getBoolean$default(AppSettings.archiveMarker, false, 1, null));
        }
        return Unit.INSTANCE;
    }
}
