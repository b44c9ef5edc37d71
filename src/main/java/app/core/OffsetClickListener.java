package app.core;

import android.view.View;

import app.dialogs.ManualSeekDialog;

/**
 * Click listener of the manual seek dialog; kind 3 moves the offset ten minutes forward and
 * refreshes the status text.
 */
public final class OffsetClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OffsetClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            ManualSeekDialog dialog = (ManualSeekDialog) target;
            dialog.offsetMinutes += 10;
            dialog.updateStatus();
        }
    }
}
