/*
 * Click handler that sends ManualSeekDialog's current offsetMinutes to the callback and then
 * closes the given dialog.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    public final ManualSeekDialog dialog;
    public final Function1 callback;
    public final AppCompatDialog dialogToClose;

    @Override
    public final void onClick(View view) {
        // The offset is read at click time, not when the listener was built. Zero skips the
        // callback, but the dialog still closes.
        int offsetMinutes = this.dialog.offsetMinutes;
        if (offsetMinutes != 0) {
            this.callback.invoke(offsetMinutes);
        }
        this.dialogToClose.dismiss();
    }

    public DismissOnClickListener(ManualSeekDialog dialog, Function1 callback, AppCompatDialog dialogToClose) {
        this.dialog = dialog;
        this.callback = callback;
        this.dialogToClose = dialogToClose;
    }
}
