/*
 * Posted 32 ms after SearchViews is built, when the speak button is shown and autoRefresh is set.
 * run() starts a VoiceSearchController whose results go to VoiceResultsHandler, and it logs any
 * exception.
 */
package app.dialogs;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class VoiceSearchTask implements Runnable {
    public final SearchDialog dialog;

    public VoiceSearchTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            SearchDialog searchDialog = this.dialog;
            new VoiceSearchController(searchDialog.activity, new VoiceResultsHandler(searchDialog));
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
