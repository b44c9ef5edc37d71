package app.dialogs;

import kotlin.collections.CollectionsKt;
import java.lang.ref.WeakReference;
import java.util.List;

import app.scheduler.AppScheduler;

/**
 * Shows the names joined with "; " in the query field, then hands the same list to setResults. For
 * example, [A, B] shows "A; B". Errors are logged.
 */
public final class UpdateLabelTask implements Runnable {
    public final SearchDialog dialog;
    public final List names;

    @Override
    public final void run() {
        try {
            this.dialog.views.queryField.setText(CollectionsKt.joinToString(names, "; ", "", "", -1, "...", null));
            SearchDialog.setResults(this.dialog, names);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public UpdateLabelTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            SearchDialog dialog, List names) {
        this.dialog = dialog;
        this.names = names;
    }
}
