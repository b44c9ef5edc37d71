package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;

public final class ShowMenuAction extends Lambda implements Function1 {
    public static final ShowMenuAction INSTANCE = new ShowMenuAction();

    public ShowMenuAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PlayerSession playerSession2 = (PlayerSession) obj;
        // Creates a new PlayerMenu for the session on every call, then calls
        // showPipMenu(true).
        new PlayerMenu(playerSession2).showPipMenu(true);
        return Unit.INSTANCE;
    }
}
