package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class PlayerSetterAction extends Lambda implements Function1 {
    public final PlayerMenu menu;

    public PlayerSetterAction(PlayerMenu playerMenu) {
        super(1);
        this.menu = playerMenu;
    }

    @Override
    public Object invoke(Object basePlayer) {
        // Starts playback on whatever player the menu's session activity holds at the time of the
        // call.
        this.menu.context.activity.getPlayer().startPlayback(true);
        return Unit.INSTANCE;
    }
}
