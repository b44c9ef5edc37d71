package app.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Keyboard input of the letter search dialog: a typed character is added to the key like a tap on
 * its letter button, and the delete key removes the last one like the backspace button. Other
 * keys are left to the dialog.
 */
public final class LetterSearchKeyListener implements DialogInterface.OnKeyListener {
    public final LetterSearchDialog dialog;

    public LetterSearchKeyListener(LetterSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface shown, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        TextView valueView = this.dialog.currentValueView;
        CharSequence text = valueView.getText();
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (text.length() == 0) {
                return false;
            }
            valueView.setText(text.subSequence(0, text.length() - 1));
            this.dialog.refreshResults(false);
            return true;
        }
        int typed = event.getUnicodeChar();
        if (typed == 0 || Character.isISOControl(typed)) {
            return false;
        }
        valueView.setText(new StringBuilder(text).appendCodePoint(typed).toString());
        this.dialog.refreshResults(true);
        return true;
    }
}
