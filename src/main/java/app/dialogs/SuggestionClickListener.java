/*
 * Click handler for the letter-search suggestion list. It looks up the clicked text among the
 * dialog's key/value pairs. On a match it dismisses the shown dialog, then passes the pair's value
 * to onSelect.
 */
package app.dialogs;

import kotlin.Pair;
import kotlin.text.StringsKt;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatDialog;
import java.util.Iterator;

public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
    public final LetterSearchDialog owner;
    public final AppCompatDialog dialog;

    public SuggestionClickListener(LetterSearchDialog letterSearchDialog, AppCompatDialog shownDialog) {
        this.owner = letterSearchDialog;
        this.dialog = shownDialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        LetterSearchDialog letterSearchDialog = this.owner;
        AppCompatDialog shownDialog = this.dialog;
        ArrayAdapter<String> arrayAdapter = letterSearchDialog.resultsAdapter;
        Object found = null;
        if (arrayAdapter == null) {
            arrayAdapter = null;
        }
        String obj = arrayAdapter.getItem(i);
        if (obj == null) {
            obj = "";
        }
        // The first item whose key matches the clicked text under StringsKt.equals wins. Later duplicates
        // are never chosen.
        Iterator<Pair<String, Object>> it = letterSearchDialog.items.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // The final true makes the comparison ignore case, so a click on "News" matches a
                // key "news".
                if (StringsKt.equals((String) ((Pair) next).getFirst(), obj, true)) {
                    found = next;
                    break;
                }
            } else {
                break;
            }
        }
        Pair pair2 = (Pair) found;
        // When no key matches, the dialog stays open and onSelect is never called.
        if (pair2 != null) {
            // The dialog is dismissed before onSelect runs, so the callback executes after the
            // dismissal has been requested.
            shownDialog.dismiss();
            letterSearchDialog.onSelect.invoke(pair2.getSecond());
        }
    }
}
