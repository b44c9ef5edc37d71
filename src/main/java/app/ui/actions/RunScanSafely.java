/*
 * Runnable that hands a list of found files to CloudPlaylistDialog.showFoundFiles; ScanFilesTask
 * posts it to the main handler.
 */
package app.ui.actions;

import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class RunScanSafely implements Runnable {
    public final CloudPlaylistDialog $dialog;
    public final ArrayList $files;

    public RunScanSafely(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, CloudPlaylistDialog cloudPlaylistDialog, ArrayList arrayList) {
        this.$dialog = cloudPlaylistDialog;
        this.$files = arrayList;
    }

    @Override
    public final void run() {
        try {
            CloudPlaylistDialog.showFoundFiles(this.$dialog, this.$files);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
