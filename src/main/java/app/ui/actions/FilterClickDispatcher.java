package app.ui.actions;

import android.view.View;

import app.dialogs.SearchDialog;

/**
 * Click on a search dialog's "all" filter: shows every result, after the provider choice when
 * several providers gave results.
 */
public final class FilterClickDispatcher implements View.OnClickListener {
    public final SearchDialog dialog;
    public final int kind;

    public FilterClickDispatcher(SearchDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.showGroup("all", true);
    }
}
