/*
 * Puts one query in the search field and runs it through SearchDialog.setResults as a one-element
 * list. If that query is already the current one, setResults starts no new search.
 */
package app.dialogs;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingleQueryAction extends Lambda implements Function0 {
    public final SearchDialog dialog;
    public final String query;

    public SingleQueryAction(SearchDialog dialog, String query) {
        super(0);
        this.dialog = dialog;
        this.query = query;
    }

    @Override
    public Object invoke() {
        this.dialog.views.queryField.setText(this.query);
        SearchDialog.setResults(this.dialog, Collections.singletonList(this.query));
        return Unit.INSTANCE;
    }
}
