/*
 * Runnable that starts the voice search controller listening again through
 * VoiceSearchController.startListening and logs any exception. SpeechRecognitionListener posts it
 * 16 ms after an error 7 has stopped the voice session.
 */
package app.dialogs;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class RestartListeningTask implements Runnable {
    public final VoiceSearchController controller;

    public RestartListeningTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VoiceSearchController voiceSearchController) {
        this.controller = voiceSearchController;
    }

    @Override
    public final void run() {
        try {
            VoiceSearchController.startListening(this.controller);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
