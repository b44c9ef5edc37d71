/*
 * Runnable that the VoiceSearchController constructor queues 20 ms ahead; it runs
 * requestAudioAndShow on its host and logs any exception instead of propagating it.
 */
package app.dialogs;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class VoiceStartTask implements Runnable {
    public final VoiceSearchController $host;

    public VoiceStartTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VoiceSearchController $host2) {
        this.$host = $host2;
    }

    @Override
    public final void run() {
        try {
            VoiceSearchController.requestAudioAndShow(this.$host);
        } catch (Exception ex) {
            AppScheduler.INSTANCE.logError(ex, null);
        }
    }
}
