/*
 * Receives speech recognizer events for a VoiceSearchController and drives its dialog. Readiness
 * and sound level update the orb view, and partial results show live text. Final results are shown
 * and then delivered to the callback after a short delay. Errors either restart listening or end
 * the session with a toast. Both ending paths call stopVoice and dismiss the controller's dialog
 * when one exists, but the restart path keeps the dialog open.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;

import java.util.ArrayList;

import app.core.BaseApplication;
import app.scheduler.AppScheduler;
import app.sync.UiUtils;
import player.unott.R;
import studio.daldefen.ottnavigator.ui.views.OutlineTextView;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final VoiceSearchController controller;

    public SpeechRecognitionListener(VoiceSearchController voiceSearchController) {
        this.controller = voiceSearchController;
    }

    @Override
    public void onError(int error) {
        // Error 7 stops the current session and schedules RestartListeningTask 16 ms later. The
        // dialog stays open so the user can speak again.
        if (error == 7) {
            // no match: restart listening shortly
            this.controller.stopVoice();
            long delay = Integer.valueOf(16).longValue();
            RestartListeningTask task = new RestartListeningTask(null, null, null, this.controller);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }
            return;
        }
        this.controller.stopVoice();
        UiUtils uiUtils = UiUtils.INSTANCE;
        Activity activity = this.controller.activity;
        Object[] parts = new Object[3];
        parts[0] = BaseApplication.getInstance().getString(R.string.error_occurred);
        // Errors 1 and 2 add the label "network", errors 6 and 8 add "recognizer", and any other
        // code adds null, which filterNotNull drops before joining.
        parts[1] = error != 1 && error != 2 ? error != 6 && error != 8 ? null : "recognizer" : "network";
        parts[2] = error;
        // For error 5 the toast reads the error_occurred text followed by ". 5".
        uiUtils.showToast(activity, CollectionsKt.joinToString(ArraysKt.filterNotNull(parts), ". ", "", "", -1, "...", null), null);
        androidx.appcompat.app.AppCompatDialog dialog = this.controller.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPartialResults(Bundle bundle) {
        ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        // A missing or empty partial list leaves the previous text in place. Null phrases are
        // skipped and the rest are joined with commas.
        if (stringArrayList != null && stringArrayList.size() != 0) {
            ((OutlineTextView) this.controller.outlineText$delegate.getValue())
                    .setText(CollectionsKt.joinToString(CollectionsKt.filterNotNull(stringArrayList), ", ", "", "", -1, "...", null));
        }
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
        this.controller.getOrbView().showListening();
    }

    @Override
    public void onResults(Bundle bundle) {
        ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        // Results are delivered only when the bundle has a list, but the session is stopped and
        // the dialog closed in either case.
        if (stringArrayList != null) {
            ((OutlineTextView) this.controller.outlineText$delegate.getValue()).setText(CollectionsKt.joinToString(stringArrayList, ", ", "", "", -1, "...", null));
            long delay = Integer.valueOf(32).longValue();
            DeliverResultsTask task = new DeliverResultsTask(null, null, null, this.controller, stringArrayList);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }
        }
        this.controller.stopVoice();
        androidx.appcompat.app.AppCompatDialog dialog = this.controller.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // Negative levels clamp to 0 and other levels scale by ten, so 3.5 dB gives 35.
        int level = rmsdB < 0.0F ? 0 : (int) (10 * rmsdB);
        this.controller.getOrbView().setSoundLevel(level);
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onBufferReceived(byte[] bArr) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onEvent(int eventType, Bundle bundle) {
    }
}
