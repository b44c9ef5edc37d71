/*
 * Shows the soft keyboard for a view when it gains focus, and hides it from that view's window
 * when focus is lost. It uses the InputMethodManager obtained from the SearchDialog's activity.
 */
package app.dialogs;

import android.content.Context;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftKeyboardFocusListener implements View.OnFocusChangeListener {
    public final SearchDialog searchDialog;

    public SoftKeyboardFocusListener(SearchDialog searchDialog) {
        this.searchDialog = searchDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        InputMethodManager imm = (InputMethodManager) this.searchDialog.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            imm.showSoftInput(view, 0);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
