/*
 * Key handler for the four-digit number dialog. On release of a top-row or numpad digit key, it
 * shifts the digits one picker to the left, puts the new digit in the last picker, and queues a
 * submit of all four on the main handler. Key-down events and keys outside both digit ranges
 * return false, so they are not consumed.
 */
package app.dialogs;

import kotlin.Lazy;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.NumberPicker;

import app.scheduler.AppScheduler;

public final class DigitKeyListener implements DialogInterface.OnKeyListener {
    public final NumberPicker[] $digitPickers;
    public final NumberInputDialog this$0;

    public DigitKeyListener(NumberPicker[] $digitPickers2, NumberInputDialog $receiver) {
        this.$digitPickers = $digitPickers2;
        this.this$0 = $receiver;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        NumberPicker[] numberPickerArr = this.$digitPickers;
        NumberInputDialog numberInputDialog = this.this$0;
        boolean handled = false;
        // Only ACTION_UP (1) is acted on, so one press enters exactly one digit rather than two.
        if (event.getAction() == 1) {
            // 7 to 16 are KEYCODE_0 to KEYCODE_9, so keyCode - 7 yields the digit 0 to 9.
            if (7 <= keyCode && keyCode < 17) {
                // Digit key: shift the digits one place to the left and put the pressed digit last
                int index = 0;
                // Each picker takes its right neighbour's value and the first digit is dropped:
                // with 1,2,3,4 shown, pressing 5 leaves 2,3,4,5.
                while (index < 3) {
                    NumberPicker picker = numberPickerArr[index];
                    index++;
                    picker.setValue(numberPickerArr[index].getValue());
                }
                numberPickerArr[3].setValue(keyCode - 7);
                // With delay -1 the task takes the post branch, so the submit runs after this key
                // callback has returned and after all four values are set.
                long delay = -1;
                PostedSubmitTask task = new PostedSubmitTask(null, null, null, numberInputDialog, numberPickerArr);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                }
            } else {
                // Numpad digit key
                if (!(144 <= keyCode && keyCode < 154)) {
                    return false;
                }
                int index = 0;
                while (index < 3) {
                    NumberPicker picker = numberPickerArr[index];
                    index++;
                    picker.setValue(numberPickerArr[index].getValue());
                }
                // 144 to 153 are KEYCODE_NUMPAD_0 to KEYCODE_NUMPAD_9, so keyCode - 144 yields the
                // digit.
                numberPickerArr[3].setValue(keyCode - 144);
                long delay = -1;
                DelayedSubmitTask task = new DelayedSubmitTask(null, null, null, numberInputDialog, numberPickerArr);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                }
            }
            handled = true;
        }
        return handled;
    }
}
