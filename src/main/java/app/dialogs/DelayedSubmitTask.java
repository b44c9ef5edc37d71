/*
 * Runnable queued on the main handler after a numpad digit key press; it passes the four shared
 * digit pickers to NumberInputDialog.submitDigits and logs any exception rather than letting it
 * escape the handler.
 */
package app.dialogs;

import android.widget.NumberPicker;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class DelayedSubmitTask implements Runnable {
    public final NumberInputDialog this$0;
    public final NumberPicker[] $digitPickers;

    /**
     * Only the dialog and the picker array are kept; the three WeakReference arguments are not
     * stored.
     */
    public DelayedSubmitTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, NumberInputDialog $receiver, NumberPicker[] $digitPickers2) {
        this.this$0 = $receiver;
        this.$digitPickers = $digitPickers2;
    }

    @Override
    public final void run() {
        try {
            this.this$0.submitDigits(this.$digitPickers);
        } catch (Exception ex) {
            AppScheduler.INSTANCE.logError(ex, null);
        }
    }
}
