package app.dialogs;

import app.display.PlayerSession;

/**
 * No-argument callback that seeks the player of the owner's session to position.
 */
public final class SeekAction extends ib.i_2 implements hb.a_2 {
    public final PlayerMenu owner;
    public final double position;

    @Override
    public Object invoke() {
        PlayerSession session = owner.context;
        session.speed = position;
        session.activity.getPlayer().seekTo(position);
        return xa.h_2.a;
    }

    public SeekAction(PlayerMenu owner, double position) {
        super(0);
        this.owner = owner;
        this.position = position;
    }
}
