/*
 * Turns remote and keyboard key events on the channel-number dialog into edits of the
 * ChannelNumberSwitch it wraps. Digit keys build up the number, delete removes the last digit,
 * confirm looks up and selects the channel, and back closes the dialog without selecting. Each
 * handled key first cancels the pending auto-hide, so the switch's timer restarts from the next
 * update().
 */
package app.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.core.BaseApplication;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.sync.KeyCodeSets;

public final class ChannelKeyListener implements DialogInterface.OnKeyListener {

    public final ChannelNumberSwitch numberSwitch;

    @Override
    public final boolean onKey(DialogInterface anInterface, int i, KeyEvent event) {
        ChannelNumberSwitch target = this.numberSwitch;
        int action = event.getAction();
        // Only actions 0 and 1 are handled; any other action is passed on by returning false.
        if (action != 0) {
            if (action != 1) {
                return false;
            }
            // Back closes the dialog without calling onSelect, because cancelHide() has already
            // removed the task that would select on timeout.
            if (KeyCodeSets.backKeys.contains(i)) {
                target.cancelHide();
                anInterface.dismiss();
            } else if (i == 67) {
                // KEYCODE_DEL removes the last digit
                target.cancelHide();
                ChannelNumberSwitch it = target;
                // Integer division drops the last digit, for example 123 becomes 12, and 5 becomes
                // 0.
                it.number /= 10;
                target.update();
            } else if (KeyCodeSets.confirmKeys.contains(i)) {
                target.cancelHide();
                anInterface.dismiss();
                // The lookup uses the same arguments as update(), so the channel chosen here
                // matches the one the preview showed.
                Channel2 channel = TaskExecutor.pageSync.getChannelByNumber(target.number, true, true, target.source);
                if (channel != null) {
                    target.onSelect.invoke(channel);
                }
            } else if (7 <= i && 16 >= i) {
                // KEYCODE_0..KEYCODE_9 append a digit
                target.cancelHide();
                // Appends the digit i - 7. For example, number 12 and key code 10 give 120 + 10 -
                // 7 = 123.
                target.number = target.number == 0 ? i - 7 : ((target.number * 10) + i) - 7;
                // Caps input at four digits: when a fifth digit is added, only that new digit is
                // kept. For example, 9999 followed by key code 12 gives 99995, which becomes 5.
                if (target.number > 9999) {
                    target.number %= 10;
                }
                target.update();
            } else {
                return false;
            }
            return true;
        } else if (7 <= i && 16 >= i && BaseApplication.getInstance().isThrottled()) {
            return true;
        } else {
            return false;
        }
    }

    public ChannelKeyListener(ChannelNumberSwitch channelNumberSwitch) {
        this.numberSwitch = channelNumberSwitch;
    }
}
