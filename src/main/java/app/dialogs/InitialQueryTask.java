package app.dialogs;

import java.lang.ref.WeakReference;
import java.util.List;

import app.scheduler.AppScheduler;

/**
 * Main-handler task that runs the queries a search dialog was opened with. The WeakReference
 * arguments are ignored. Exceptions are logged instead of thrown into the handler.
 */
public final class InitialQueryTask implements Runnable {
    public final SearchDialog dialog;
    public final List<String> queries;

    public InitialQueryTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, SearchDialog dialog, List<String> queries) {
        this.dialog = dialog;
        this.queries = queries;
    }

    @Override
    public final void run() {
        try {
            SearchDialog.setResults(this.dialog, this.queries);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
