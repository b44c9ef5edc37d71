/*
 * Runnable that refreshes two rows of a CategoryRowPresenter. The holder at key 1 gets the archive
 * items with the archive channel selected. The holder at key 2 gets the program items with the
 * program channel selected.
 */
package app.dialogs;

import app.widget.GridAdapter;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.scheduler.AppScheduler;
import java.lang.ref.WeakReference;
import java.util.List;

public final class UpdateListsTask implements Runnable {
    public final CategoryRowPresenter presenter;
    public final List<Object> archiveItems;
    public final ChannelGroup archiveChannel;
    public final List<Object> programItems;
    public final Channel2 programChannel;

    /**
     * The three weak references are accepted but not kept; the task holds the presenter, both item
     * lists and both selection targets.
     */
    public UpdateListsTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, CategoryRowPresenter categoryRowPresenter, List list, ChannelGroup channel, List list2, Channel2 channel2) {
        this.presenter = categoryRowPresenter;
        this.archiveItems = list;
        this.archiveChannel = channel;
        this.programItems = list2;
        this.programChannel = channel2;
    }

    @Override
    public final void run() {
        try {
            GridAdapter<Object> archiveListRow = this.presenter.viewHolders.get(1);
            // A missing row is skipped, and the other row is still updated.
            if (archiveListRow != null) {
                archiveListRow.setItems(this.archiveItems);
                archiveListRow.select(this.archiveChannel, null);
            }
            GridAdapter<Object> programListRow = this.presenter.viewHolders.get(2);
            if (programListRow != null) {
                programListRow.setItems(this.programItems);
                programListRow.select(this.programChannel, null);
            }
        } catch (Exception e) {
            // An exception in either row is logged through AppScheduler. If the first row throws,
            // the second row is not updated.
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
