package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Puts a chosen text into the dialog and moves focus to apply. Needs show to have run first.
 */
public final class SetTextAndFocusAction extends Lambda implements Function0 {
    public final TextInputDialog dialog;
    public final String text;

    public SetTextAndFocusAction(TextInputDialog textInputDialog, String str) {
        super(0);
        this.dialog = textInputDialog;
        this.text = str;
    }

    @Override
    public Object invoke() {
        this.dialog.inputField.setText(this.text);
        this.dialog.applyButton.requestFocus();
        return Unit.INSTANCE;
    }
}
