/*
 * Runnable posted 64 ms after the voice dialog is shown; it calls
 * VoiceSearchController.startListening on its host and logs any exception rather than letting it
 * escape the main handler.
 */
package app.dialogs;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class StartListeningTask implements Runnable {
    public final VoiceSearchController $host;

    public StartListeningTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VoiceSearchController $host2) {
        this.$host = $host2;
    }

    @Override
    public final void run() {
        try {
            VoiceSearchController.startListening(this.$host);
        } catch (Exception ex) {
            AppScheduler.INSTANCE.logError(ex, null);
        }
    }
}
