package app.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import f.n_2;
import java.util.Iterator;

public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
    public final LetterSearchDialog owner;
    public final n_2 dialog;

    public SuggestionClickListener(LetterSearchDialog letterSearchDialog, n_2 shownDialog) {
        this.owner = letterSearchDialog;
        this.dialog = shownDialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        LetterSearchDialog letterSearchDialog = this.owner;
        n_2 shownDialog = this.dialog;
        ArrayAdapter<String> arrayAdapter = letterSearchDialog.resultsAdapter;
        Object found = null;
        if (arrayAdapter == null) {
            arrayAdapter = null;
        }
        String obj = arrayAdapter.getItem(i);
        // A null adapter entry is compared as an empty string.
        if (obj == null) {
            obj = "";
        }
        // The first item whose key matches the clicked text under pb.h_2.I wins. Later duplicates
        // are never chosen.
        Iterator<xa.c_2<String, Object>> it = letterSearchDialog.items.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (pb.h_2.I((String) ((xa.c_2) next).e, obj, true)) {
                    found = next;
                    break;
                }
            } else {
                break;
            }
        }
        xa.c_2 pair2 = (xa.c_2) found;
        // With no match the dialog stays open and nothing is selected.
        if (pair2 != null) {
            // The dialog is dismissed before onSelect runs.
            shownDialog.dismiss();
            letterSearchDialog.onSelect.invoke(pair2.f);
        }
    }
}
