package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


/**
 * Fills the input, hides the keyboard and then focuses apply. Needs show to have run first.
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
