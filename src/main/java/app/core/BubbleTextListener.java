package app.core;

import app.sync.TimeFormat;

/**
 * Called with the slider fraction while dragging. The bubble shows fraction × duration, so 0.5 of
 * 3_600_000 formats 1_800_000.
 */
public final class BubbleTextListener extends ib.i_2 implements hb.l_2 {
    public final VodPlayerController controller;
    public final VodPlayerController.PlayerViews views;

    public BubbleTextListener(VodPlayerController contentSession, VodPlayerController.PlayerViews playerViews) {
        super(1);
        this.controller = contentSession;
        this.views = playerViews;
    }

    @Override
    public Object invoke(Object obj) {
        String k = TimeFormat.formatDuration((long) (((Number) obj).floatValue() * controller.getVodInfo().duration));
        // Drop a leading zero hour from the bubble text
        this.views.seekBar.setBubbleText(pb.h_2.U(k, "0:", false, 2) ? pb.m_2.x0(k, ':', null, 2) : k);
        return xa.h_2.a;
    }
}
