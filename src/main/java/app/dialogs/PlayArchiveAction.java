/*
 * Restarts playback of the session's channel with its breadcrumb through
 * PlayerActivity.startPlayback, but only when the session's state is 1; any other state makes the
 * call a no-op that returns Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayArchiveAction extends Lambda implements Function1 {
    public static final PlayArchiveAction INSTANCE = new PlayArchiveAction();

    public PlayArchiveAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PlayerSession playerSession = (PlayerSession) obj;
        if (playerSession.state == 1) {
            // Passes null as the third argument, where TimeshiftAction passes the session's show.
            PlayerActivity.startPlayback(playerSession.activity, 0, null, playerSession.channel, playerSession.breadcrumb, 0, 0L, false, 112);
        }
        return Unit.INSTANCE;
    }
}
