/*
 * Runnable form of a one-query search. It calls SearchDialog.setResults with the single query but
 * leaves the query field as it is, and it logs any exception through AppScheduler instead of
 * letting it escape run().
 */
package app.dialogs;

import java.lang.ref.WeakReference;
import java.util.Collections;

import app.scheduler.AppScheduler;

public final class SingleQueryTask implements Runnable {
    public final SearchDialog dialog;
    public final String query;

    public SingleQueryTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, SearchDialog dialog, String query) {
        this.dialog = dialog;
        this.query = query;
    }

    @Override
    public final void run() {
        try {
            SearchDialog.setResults(this.dialog, Collections.singletonList(this.query));
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
