/*
 * Hands a loaded stream list to a StreamsRowPresenter's onListChanged callback together with the
 * streams title. StreamsRowPresenter.refresh builds this runnable after its scan and posts it to
 * AppScheduler's main handler. Any exception thrown by the callback is logged through AppScheduler
 * and not rethrown, so the handler thread keeps running.
 */
package app.streams;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import java.lang.ref.WeakReference;
import java.util.List;

import player.unott.R;

import app.core.BaseApplication;

import app.scheduler.AppScheduler;

public final class ListUpdateRunnable implements Runnable
{
    public final StreamsRowPresenter presenter;
    public final List items;

    @Override public final void run() {
        try {
            Function3 callback = presenter.onListChanged;
            String title = BaseApplication.getInstance().getString(R.string.streams_just_started);
            // The third argument is the first item, or null when the scan found nothing, so the
            // callback must accept a null focus item.
            callback.invoke(title, items, CollectionsKt.firstOrNull(items));
        } catch (Exception ex) {
            AppScheduler.INSTANCE.logError(ex, null);
        }
    }

    public ListUpdateRunnable(WeakReference ref1, WeakReference ref2, WeakReference ref3, StreamsRowPresenter presenter,
            List items) {
        this.presenter = presenter;
        this.items = items;
    }
}
