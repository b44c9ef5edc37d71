/*
 * Reads the current music stream volume from the overlay's AudioManager and writes that raw index
 * as the progress of the overlay's volume seek bar, so the bar's range must use the same scale as
 * the stream.
 */
package playerui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.media.AudioManager;


import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;


public final class VolumeSync extends Lambda<Unit> implements Function0<Unit> {
    public final PlayerLayerOverlayView this$0;

    public VolumeSync(PlayerLayerOverlayView playerLayerOverlayView) {
        super(0);
        this.this$0 = playerLayerOverlayView;
    }

    @Override
    public final Unit invoke() {
        AudioManager audioManager = this.this$0.audioManager;
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        this.this$0.getSeek_bar_volume().setProgress(streamVolume);
        return Unit.INSTANCE;
    }
}
