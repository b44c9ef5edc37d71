/*
 * Runnable that hands a list of results to CloudPlaylistDialog.showFoundFiles. DownloadsQueryTask
 * posts it to the main handler after its query finishes.
 */
package app.ui.actions;

import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class DeliverResultsRunnable implements Runnable {
    public final CloudPlaylistDialog owner;
    public final ArrayList results;

    @Override
    public final void run() {
        // Any Exception from showing the results is logged through AppScheduler, so it does not
        // leave run and reach the handler's thread.
        try {
            CloudPlaylistDialog.showFoundFiles(this.owner, this.results);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public DeliverResultsRunnable(WeakReference activity, WeakReference bottomSheetTextView, WeakReference statusHandler, CloudPlaylistDialog cloudPlaylistDialog, ArrayList results2) {
        this.owner = cloudPlaylistDialog;
        this.results = results2;
    }
}
