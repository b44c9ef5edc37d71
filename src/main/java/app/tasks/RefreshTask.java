package app.tasks;

import app.data.ItemSync;

/**
 * A store's periodic job, picked by its id. Id 2 is the guide store's: it asks ItemSync for a
 * guide session, which starts an EpgLoader unless one is under way; EpgLoader itself skips the
 * load when no update is due.
 */
public final class RefreshTask implements Runnable {
    public final ItemSync sync;
    public final int id;

    public RefreshTask(ItemSync sync, int id) {
        this.sync = sync;
        this.id = id;
    }

    @Override
    public void run() {
        if (this.id == 2) {
            ItemSync.getSessionDefault(this.sync, false, 1);
        }
    }
}
