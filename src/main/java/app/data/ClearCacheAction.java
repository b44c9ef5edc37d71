package app.data;

/**
 * Zero-argument action that forwards to the listener's onReset; the listener is fixed at
 * construction.
 */
public final class ClearCacheAction extends ib.i_2 implements hb.a_2 {
    public final ArchiveEventDispatcher.ArchiveListener listener;

    public ClearCacheAction(ArchiveEventDispatcher.ArchiveListener archiveListener) {
        super(0);
        this.listener = archiveListener;
    }

    @Override
    public Object invoke() {
        this.listener.onReset();
        return xa.h_2.a;
    }
}
