package playerui;

import app.sync.UiUtils;

import ib.i_2;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class RangeEndGetter extends i_2 implements hb.a_2<Integer> {
    public final PlayerLayerOverlayView this$0;

    public RangeEndGetter(PlayerLayerOverlayView playerLayerOverlayView) {
        super(0);
        this.this$0 = playerLayerOverlayView;
    }

    @Override
    public final Integer invoke() {
        return (Integer) UiUtils.INSTANCE.getRange(this.this$0.controller.activity).f;
    }
}
