/*
 * Runnable that starts the controller's speech recognizer with the stored Intent. Any exception is
 * caught and logged through AppScheduler rather than escaping the handler that runs it.
 */
package app.dialogs;

import android.content.Intent;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class StartListeningRunnable implements Runnable {
    public final VoiceSearchController speechController;
    public final Intent intent;

    public StartListeningRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VoiceSearchController voiceSearchController, Intent intent) {
        this.speechController = voiceSearchController;
        this.intent = intent;
    }

    @Override
    public final void run() {
        try {
            this.speechController.getRecognizer().startListening(this.intent);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
