package app.listeners;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.media.AudioManager;

import app.core.VodPlayerController;
import app.data.TaskExecutor;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

/**
 * Volume bar of the player or the film player: with the app's own volume range the level (0..100)
 * is stored under "121" for the players to apply, else it is the music stream's volume. The bar
 * then shows a moment longer. The trailing int of each constructor is the id callers give the
 * generated lambda; nothing reads it.
 */
public final class VolumeListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PlayerLayerOverlayView overlay;
    public final VodPlayerController.PlayerViews views;
    public final VodPlayerController controller;

    public VolumeListener(PlayerLayerOverlayView overlay, int id) {
        super(1);
        this.overlay = overlay;
        this.views = null;
        this.controller = null;
    }

    public VolumeListener(VodPlayerController.PlayerViews views, VodPlayerController controller, int id) {
        super(1);
        this.overlay = null;
        this.views = views;
        this.controller = controller;
    }

    @Override
    public Unit invoke(Integer level) {
        boolean ownRange = this.overlay != null ? this.overlay.useCustomVolumeRange : this.views.useCustomVolumeRange;
        if (ownRange) {
            TaskExecutor.networkTask.putNumber("121", level);
        } else {
            Activity activity = this.overlay != null ? this.overlay.session.activity : this.controller.activity;
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
        }
        if (this.overlay != null) {
            this.overlay.setHudType(PlayerLayerOverlayView.HudType.Volume);
            this.overlay.scheduleHide(this.overlay._seek_bar_volume, this.overlay.volumeHideCounter);
        } else {
            this.views.fadeOutBar(this.views.volumeBar, this.views.volumeToken);
        }
        return Unit.INSTANCE;
    }
}
