package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;
import app.sync.ChannelOpener;

public final class ShowLoadingAction extends Lambda implements Function0 {
    public final PlayerSession session;

    public ShowLoadingAction(PlayerSession playerSession) {
        super(0);
        this.session = playerSession;
    }

    @Override
    public Object invoke() {
        // shiftTime runs for this session only when the action is invoked, not when it is built.
        ChannelOpener.INSTANCE.shiftTime(this.session, true, 60000);
        return Unit.INSTANCE;
    }
}
