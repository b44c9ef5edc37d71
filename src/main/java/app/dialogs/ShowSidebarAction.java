/*
 * Opens the channel list for the given PlayerSession through ChannelOpener.openChannelList,
 * leaving the two optional arguments null, and returns Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;
import app.sync.ChannelOpener;

public final class ShowSidebarAction extends Lambda implements Function1 {
    public static final ShowSidebarAction INSTANCE = new ShowSidebarAction();

    public ShowSidebarAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PlayerSession playerSession2 = (PlayerSession) obj;
        ChannelOpener.openChannelList(ChannelOpener.INSTANCE, playerSession2, null, null, 6);
        return Unit.INSTANCE;
    }
}
