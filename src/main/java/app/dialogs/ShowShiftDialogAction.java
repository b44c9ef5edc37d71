package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;

public final class ShowShiftDialogAction extends Lambda implements Function1 {
    public static final ShowShiftDialogAction INSTANCE = new ShowShiftDialogAction();

    public ShowShiftDialogAction() {
        super(1);
    }

    /**
     * Unlike ShowDialogAction4, no channel is passed to ChannelPlayer; it plays in the session's
     * activity.
     */
    @Override
    public Object invoke(Object obj) {
        PlayerSession playerSession = (PlayerSession) obj;
        new ChannelPlayer(playerSession, 0, null, null, null, 30).play(playerSession.activity);
        return Unit.INSTANCE;
    }
}
