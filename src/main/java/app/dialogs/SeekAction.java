/*
 * Function0 callback that applies the stored value as the playback rate. It records the value in
 * the session's speed field, passes it to the player's setRate, and returns Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;

public final class SeekAction extends Lambda implements Function0 {
    public final PlayerMenu owner;
    public final double position;

    @Override
    public Object invoke() {
        PlayerSession session = owner.context;
        session.speed = position;
        session.activity.getPlayer().setRate(position);
        return Unit.INSTANCE;
    }

    public SeekAction(PlayerMenu owner, double position) {
        super(0);
        this.owner = owner;
        this.position = position;
    }
}
