package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;

public final class ShowDialogAction4 extends Lambda implements Function1 {
    public static final ShowDialogAction4 INSTANCE = new ShowDialogAction4();

    public ShowDialogAction4() {
        super(1);
    }

    /**
     * Builds a ChannelPlayer for the session's current channel and plays it in the session's
     * activity.
     */
    @Override
    public Object invoke(Object obj) {
        PlayerSession playerSession = (PlayerSession) obj;
        new ChannelPlayer(playerSession, 5, null, null, playerSession.channel, 12).play(playerSession.activity);
        return Unit.INSTANCE;
    }
}
