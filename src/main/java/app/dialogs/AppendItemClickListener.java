/*
 * Handles taps on a LetterSearchDialog's letter-button grid. The tapped button's label is reduced
 * to one character, appended to the dialog's current-value text, and then the dialog's results are
 * refreshed.
 */
package app.dialogs;

import kotlin.text.StringsKt;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class AppendItemClickListener implements AdapterView.OnItemClickListener {
    public final LetterSearchDialog dialog;

    public AppendItemClickListener(LetterSearchDialog letterSearchDialog) {
        this.dialog = letterSearchDialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        ArrayAdapter<String> buttons = this.dialog.buttonsAdapter;
        String letter = buttons.getItem(index);
        if (letter == null) {
            letter = "";
        }
        // Single-character labels are appended whole; the space button's "(  )" gives its second
        // character, the space.
        String appended = letter.length() == 1 ? letter : StringsKt.take(letter.substring(1), 1);
        TextView valueView = this.dialog.currentValueView;
        StringBuilder builder = new StringBuilder();
        TextView currentView = this.dialog.currentValueView;
        // The new text is the old text with the chosen character added at the end, e.g. "AB" plus
        // button "C" gives "ABC".
        valueView.setText(builder.append(currentView.getText()).append(appended).toString());
        // Runs after the text is set, so the refresh sees the new value.
        this.dialog.refreshResults(true);
    }
}
