/*
 * Changes a ManualSeekDialog's offsetMinutes from D-pad key releases, by 10 for up and down and by
 * 1 for left and right, then calls updateStatus.
 */
package app.dialogs;

import android.view.KeyEvent;
import android.view.View;

public final class CounterKeyListener implements View.OnKeyListener {
    public final ManualSeekDialog counter;

    public CounterKeyListener(ManualSeekDialog manualSeekDialog) {
        this.counter = manualSeekDialog;
    }

    @Override
    public final boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
        final ManualSeekDialog counter = CounterKeyListener.this.counter;
        if (keyEvent.getAction() != 1) {
            return false;
        }
        switch (keyCode) {
            case 19:
                counter.offsetMinutes += 10;
                counter.updateStatus();
                return true;
            case 20:
                counter.offsetMinutes -= 10;
                counter.updateStatus();
                return true;
            case 21:
                counter.offsetMinutes--;
                counter.updateStatus();
                return true;
            case 22:
                counter.offsetMinutes++;
                counter.updateStatus();
                return true;
            default:
                return false;
        }
    }
}
