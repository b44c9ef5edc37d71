/*
 * Key listener for any BaseDialog. The dialog's own key state gets the first chance at each key.
 * An unhandled key press that maps to an action the dialog accepts dismisses it.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.settings.Category;
import app.sync.ChannelOpener;
import app.sync.KeyCodeSets;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final BaseDialog dialog;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        BaseDialog owner = this.dialog;
        // A true result here ends handling at once, so the dialog state can take over keys that
        // would otherwise close the dialog.
        boolean handled = owner.dialogState.onKey(keyCode, keyEvent);
        boolean result = true;
        // Only key-down events count (action 0 is ACTION_DOWN). Directional and confirm keys are
        // never treated as close keys, and a dialog that is not showing is left alone.
        if (!handled) {
            // a key press mapped to an action this dialog accepts closes it
            if (keyEvent.getAction() == 0 && !KeyCodeSets.dpadKeys.contains(keyCode) && !KeyCodeSets.confirmKeys.contains(keyCode) && owner.getDialog().isShowing()) {
                Category action = ChannelOpener.INSTANCE.actionForKey(keyCode, null);
                if (action != Category.NONE && owner.acceptsSource(action)) {
                    owner.getDialog().dismiss();
                    return result;
                }
            }
            // Returning false hands the key back to the dialog's normal key handling.
            result = false;
        }
        return result;
    }

    public DialogBackKeyListener(BaseDialog dialog) {
        this.dialog = dialog;
    }
}
