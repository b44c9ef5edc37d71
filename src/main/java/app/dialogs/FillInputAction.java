package app.dialogs;

import android.app.Activity;

import hb.Function0;
import ib.Lambda;
import xa.Unit;

/**
 * Fills the input, hides the keyboard and then focuses apply. Needs show2 to have run first.
 */
public final class FillInputAction extends Lambda implements Function0 {
    public final TextInputDialog dialog;
    public final String text;
    public final Activity activity;

    public FillInputAction(TextInputDialog textInputDialog, String str, Activity activity) {
        super(0);
        this.dialog = textInputDialog;
        this.text = str;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.dialog.inputField.setText(this.text);
        this.dialog.hideKeyboard(this.activity);
        this.dialog.applyButton.requestFocus();
        return Unit.INSTANCE;
    }
}
