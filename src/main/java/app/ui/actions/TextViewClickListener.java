/*
 * Dispatches a click by action code. Code 0 forwards the clicked view to a function. Code 1
 * dismisses an ApplyProviderWidget dialog and then calls its optional onApplied callback. Any
 * other code removes the last character from a letter search dialog's current text and refreshes
 * its results. The code and target must be paired correctly at construction, or the cast fails on
 * click.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import android.view.View;
import android.widget.TextView;

import app.dialogs.ApplyProviderWidget;
import app.dialogs.LetterSearchDialog;
import strings.StringDecoder;

public final class TextViewClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public TextViewClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StringDecoder.decode(-208634925891751L);
                ((Function1) this.target).invoke(view);
                return;
            case 1:
                ApplyProviderWidget applyProviderWidget = (ApplyProviderWidget) this.target;
                // The dialog is dismissed before onApplied runs, so the callback runs with the
                // dialog already closed.
                applyProviderWidget.getDialog().dismiss();
                Function0<Unit> function0 = applyProviderWidget.onApplied;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                LetterSearchDialog letterSearchDialog = (LetterSearchDialog) this.target;
                TextView textView = letterSearchDialog.currentValueView;
                if (textView == null) {
                    textView = null;
                }
                CharSequence text = textView.getText();
                // Empty text is left as it is and no refresh runs, so repeated clicks on empty
                // input do nothing.
                if (!(text.length() > 0)) {
                    return;
                }
                TextView textView2 = letterSearchDialog.currentValueView;
                // Drop the last entered character
                (textView2 != null ? textView2 : null).setText(StringsKt.take(text, text.length() - 1));
                // The false argument is passed to the refresh after each character is removed, for
                // example "ABC" becomes "AB".
                letterSearchDialog.refreshResults(false);
                return;
        }
    }
}
