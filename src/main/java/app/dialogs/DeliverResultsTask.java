/*
 * Runnable that hands a list of recognized phrases to the voice search controller's resultCallback
 * and logs any exception through AppScheduler. SpeechRecognitionListener.onResults posts it 32 ms
 * after showing the phrases.
 */
package app.dialogs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.scheduler.AppScheduler;

public final class DeliverResultsTask implements Runnable {
    public final VoiceSearchController controller;
    public final ArrayList results;

    public DeliverResultsTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VoiceSearchController voiceSearchController, ArrayList results) {
        this.controller = voiceSearchController;
        this.results = results;
    }

    @Override
    public final void run() {
        try {
            this.controller.resultCallback.invoke(this.results);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
