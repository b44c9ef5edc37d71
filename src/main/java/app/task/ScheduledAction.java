package app.task;

import app.data.MediaTreeBrowser;

/**
 * A scheduled job on one of the shared tasks, chosen by its kind. Kind 6 is the media tree's
 * first load after start: MediaTreeBrowser builds its items from every source.
 */
public final class ScheduledAction implements Runnable {
    public final Object owner;
    public final int kind;

    public ScheduledAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((MediaTreeBrowser) owner).buildItems(false);
        }
    }
}
