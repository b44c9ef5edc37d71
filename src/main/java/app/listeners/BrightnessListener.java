package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.WindowManager;

import app.core.VodPlayerController;
import app.launcher.BrightnessOverlay;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

/**
 * Brightness bar of the player or the film player: sets the window's brightness to the bar's
 * level (0..255), keeps it for the next screens, and shows the bar a moment longer. The trailing
 * int of each constructor is the id callers give the generated lambda; nothing reads it.
 */
public final class BrightnessListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PlayerLayerOverlayView overlay;
    public final VodPlayerController.PlayerViews views;
    public final VodPlayerController controller;

    public BrightnessListener(PlayerLayerOverlayView overlay, int id) {
        super(1);
        this.overlay = overlay;
        this.views = null;
        this.controller = null;
    }

    public BrightnessListener(VodPlayerController.PlayerViews views, VodPlayerController controller, int id) {
        super(1);
        this.overlay = null;
        this.views = views;
        this.controller = controller;
    }

    @Override
    public Unit invoke(Integer level) {
        Activity activity = this.overlay != null ? this.overlay.session.activity : this.controller.activity;
        // Level 0 would turn the screen off, so the least is 1/255.
        float brightness = Math.max(1, level) / 255.0f;
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        activity.getWindow().setAttributes(attributes);
        BrightnessOverlay.cachedAlpha = brightness;
        if (this.overlay != null) {
            this.overlay.setHudType(PlayerLayerOverlayView.HudType.Brightness);
            this.overlay.updateHudInfo();
            this.overlay.scheduleHide(this.overlay._seek_bar_brightness, this.overlay.brightnessHideCounter);
        } else {
            this.views.fadeOutBar(this.views.brightnessBar, this.views.brightnessToken);
        }
        return Unit.INSTANCE;
    }
}
