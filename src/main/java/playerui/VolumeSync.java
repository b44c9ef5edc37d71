package playerui;

import android.media.AudioManager;

import ib.i_2;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

import xa.h_2;

public final class VolumeSync extends i_2 implements hb.a_2<h_2> {
    public final PlayerLayerOverlayView this$0;

    public VolumeSync(PlayerLayerOverlayView playerLayerOverlayView) {
        super(0);
        this.this$0 = playerLayerOverlayView;
    }

    @Override
    public final h_2 invoke() {
        AudioManager audioManager = this.this$0.audioManager;
        int streamVolume = audioManager.getStreamVolume(3);
        this.this$0.getSeek_bar_volume().setProgress(streamVolume);
        return h_2.a;
    }
}
