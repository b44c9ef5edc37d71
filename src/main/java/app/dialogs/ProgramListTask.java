package app.dialogs;

import java.lang.ref.WeakReference;
import java.util.List;

import app.scheduler.AppScheduler;
import app.widget.GridAdapter;

/**
 * Puts a channel's programme list into the presenter's programme column (view holder 3). The three
 * weak references passed to the constructor are not stored.
 */
public final class ProgramListTask implements Runnable {
    public final CategoryRowPresenter presenter;
    public final List<Object> programItems;

    public ProgramListTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, CategoryRowPresenter presenter, List<Object> programItems) {
        this.presenter = presenter;
        this.programItems = programItems;
    }

    @Override
    public final void run() {
        try {
            GridAdapter<Object> programRow = this.presenter.viewHolders.get(3);
            if (programRow != null) {
                programRow.setItems(this.programItems);
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
