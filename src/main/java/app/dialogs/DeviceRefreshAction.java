package app.dialogs;

import app.display.PlayerSession;
import app.sync.ChannelOpener;

/**
 * Each time it is invoked, it refreshes the given session through ChannelOpener.
 */
public final class DeviceRefreshAction extends ib.i_2 implements hb.a_2<xa.h_2> {
    public final PlayerSession source;

    public DeviceRefreshAction(PlayerSession playerSession) {
        super(0);
        this.source = playerSession;
    }

    @Override
    public final xa.h_2 invoke() {
        ChannelOpener.INSTANCE.refresh(this.source, false, 60000);
        return xa.h_2.a;
    }
}
