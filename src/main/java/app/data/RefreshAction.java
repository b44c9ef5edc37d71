package app.data;

/**
 * Zero-argument action that forwards to the listener's onPause; the listener is fixed at
 * construction.
 */
public final class RefreshAction extends ib.i_2 implements hb.a_2 {
    public final ArchiveEventDispatcher.ArchiveListener listener;

    public RefreshAction(ArchiveEventDispatcher.ArchiveListener archiveListener) {
        super(0);
        this.listener = archiveListener;
    }

    @Override
    public Object invoke() {
        this.listener.onPause();
        return xa.h_2.a;
    }
}
