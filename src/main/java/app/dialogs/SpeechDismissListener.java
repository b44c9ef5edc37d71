/*
 * When the voice search dialog is dismissed, this stops and cancels the controller's speech
 * recognizer and clears its recognition listener.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class SpeechDismissListener implements DialogInterface.OnDismissListener {
  public final VoiceSearchController owner;

  @Override
  public final void onDismiss(DialogInterface it) {
    VoiceSearchController controller = owner;
    controller.getRecognizer().stopListening();
    controller.getRecognizer().cancel();
    controller.getRecognizer().setRecognitionListener(null);
  }

  public SpeechDismissListener(VoiceSearchController owner) {
    this.owner = owner;
  }
}
