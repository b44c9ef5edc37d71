package app.data;

import app.items.ChannelItem;

/**
 * Action that reports its fixed item to the listener's onError when invoked.
 */
public final class SetSourceAction extends ib.i_2 implements hb.a_2 {
    public final ArchiveEventDispatcher.ArchiveListener listener;
    public final ChannelItem item;

    public SetSourceAction(ArchiveEventDispatcher.ArchiveListener archiveListener, ChannelItem channelItem) {
        super(0);
        this.listener = archiveListener;
        this.item = channelItem;
    }

    @Override
    public Object invoke() {
        this.listener.onError(this.item);
        return xa.h_2.a;
    }
}
