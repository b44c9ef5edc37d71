package app.streams;

import java.lang.ref.WeakReference;
import java.util.List;

import player.unott.R;

import app.core.BaseApplication;

import tasks.AppScheduler;

/**
 * Main-thread step that hands the row title and the loaded items to the presenter's callback.
 */
public final class ListUpdateRunnable implements Runnable
{
    public final StreamsRowPresenter presenter;
    public final List items;

    @Override public final void run() {
        try {
            hb.q_2 callback = presenter.callback;
            String title = BaseApplication.getContext().getString(R.string.streams_just_started);
            callback.a(title, items, ya.l_2.T(items));
        } catch (Exception ex) {
            // Errors are reported through AppScheduler instead of escaping the handler.
            AppScheduler.INSTANCE.reportError(ex, null);
        }
    }

    /**
     * The weak references are not kept. Only presenter and items are stored.
     */
    public ListUpdateRunnable(WeakReference ref1, WeakReference ref2, WeakReference ref3, StreamsRowPresenter presenter,
            List items) {
        this.presenter = presenter;
        this.items = items;
    }
}
