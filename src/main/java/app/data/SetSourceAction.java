/*
 * Captures a listener and a ChannelItem so the report can be deferred and run later wherever a
 * Kotlin Function0 is accepted; each invoke repeats the same call and returns Unit.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.media.ChannelItem;

/**
 * Action that reports its fixed item to the listener's onChannelItem when invoked.
 */
public final class SetSourceAction extends Lambda implements Function0 {
    public final ArchiveEventDispatcher.ArchiveListener listener;
    public final ChannelItem item;

    public SetSourceAction(ArchiveEventDispatcher.ArchiveListener archiveListener, ChannelItem channelItem) {
        super(0);
        this.listener = archiveListener;
        this.item = channelItem;
    }

    @Override
    public Object invoke() {
        this.listener.onChannelItem(this.item);
        return Unit.INSTANCE;
    }
}
