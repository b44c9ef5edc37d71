package app.core;

/**
 * Marks a drag in progress so ProgressTicker stops moving the seek bar.
 */
public final class SeekStartListener extends ib.i_2 implements hb.a_2 {
    public final VodPlayerController controller;

    public SeekStartListener(VodPlayerController contentSession) {
        super(0);
        this.controller = contentSession;
    }

    @Override
    public Object invoke() {
        controller.seeking = true;
        return xa.h_2.a;
    }
}
