/*
 * A callback that copies the current music-stream volume into the player's volume bar. The value
 * is a device volume step, not a percentage, so the bar must use the same step range.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.media.AudioManager;


public final class VolumeSync extends Lambda implements Function0 {
    public final VodPlayerController.PlayerViews holder;
    public final AudioManager manager;

    public VolumeSync(AudioManager audioManager, VodPlayerController.PlayerViews playerViews) {
        super(0);
        this.manager = audioManager;
        this.holder = playerViews;
    }

    @Override
    public Object invoke() {
        AudioManager audioManager = this.manager;
        VodPlayerController.PlayerViews playerViews = this.holder;
        playerViews.volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        return Unit.INSTANCE;
    }
}
