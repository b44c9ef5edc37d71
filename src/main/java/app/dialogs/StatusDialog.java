package app.dialogs;

import android.app.Activity;
import android.view.KeyEvent;

import app.sync.KeyCodeSets;
import app.widgets.ThemedDialog;

/**
 * Dialog for StatusPopup whose back keys both close it and cancel the popup's pending timer. Other
 * keys get the default dialog handling.
 */
public final class StatusDialog extends ThemedDialog {

    public final StatusPopup statusPopup;

    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        // Acts on key-up, so the matching key-down has already passed through.
        if (KeyCodeSets.backKeys.contains(i)) {
            // The pending task is removed before dismissing, so it can't run against a closed
            // dialog.
            Runnable it = this.statusPopup.pendingHide;
            if (it != null) {
                this.statusPopup.handler.removeCallbacks(it);
                this.statusPopup.pendingHide = null;
            }
            dismiss();
            return true;
        }
        return super.onKeyUp(i, keyEvent);
    }

    public StatusDialog(Activity activity, StatusPopup statusPopup) {
        super(activity, 0);
        this.statusPopup = statusPopup;
    }
}
