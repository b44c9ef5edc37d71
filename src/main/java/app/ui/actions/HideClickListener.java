package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import app.dialogs.BaseDialog;

/**
 * The hide button of a touch-mode dialog: kind 1 dismisses a plain dialog (LetterSearchDialog),
 * kind 3 an app dialog (ChannelBrowseDialog).
 */
public final class HideClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HideClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((Dialog) this.target).dismiss();
                return;
            case 3:
                ((BaseDialog) this.target).dismissDialog();
                return;
            default:
        }
    }
}
