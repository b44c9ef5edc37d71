package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action that forwards to the listener's onChannelsUnchanged; the listener is fixed at
 * construction.
 */
public final class RefreshAction extends Lambda implements Function0 {
    public final ArchiveEventDispatcher.ArchiveListener listener;

    public RefreshAction(ArchiveEventDispatcher.ArchiveListener archiveListener) {
        super(0);
        this.listener = archiveListener;
    }

    @Override
    public Object invoke() {
        this.listener.onChannelsUnchanged();
        return Unit.INSTANCE;
    }
}
