package app.core;

public final class SeekStopListener extends ib.i_2 implements hb.a_2 {
    public final VodPlayerController controller;
    public final VodPlayerController.PlayerViews views;

    public SeekStopListener(VodPlayerController contentSession, VodPlayerController.PlayerViews playerViews) {
        super(0);
        this.controller = contentSession;
        this.views = playerViews;
    }

    /**
     * Clears the drag flag, then hands the player fraction × duration, so 0.25 of 2_400_000 gives
     * 600_000. Without a player nothing happens.
     */
    @Override
    public Object invoke() {
        controller.seeking = false;
        long position = (long) (this.views.seekBar.getPosition() * controller.getVodInfo().duration);
        b5.e_2 seekablePlayer = controller.player;
        if (seekablePlayer != null) {
            seekablePlayer.v(position);
        }
        return xa.h_2.a;
    }
}
