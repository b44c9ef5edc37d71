package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;
import app.sync.ChannelOpener;

/**
 * The timeshift sheet's "from current" choice: restarts the session's channel in timeshift, a
 * minute back from now, through ChannelOpener.
 */
public final class DeviceRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final PlayerSession source;

    public DeviceRefreshAction(PlayerSession playerSession) {
        super(0);
        this.source = playerSession;
    }

    @Override
    public final Unit invoke() {
        ChannelOpener.INSTANCE.shiftTime(this.source, false, 60000);
        return Unit.INSTANCE;
    }
}
