/*
 * Takes a list of query strings, shows them in the query field joined by "; " with no length
 * limit, and starts a search for the whole list. For example, ["news", "sport"] appears as news;
 * sport.
 */
package app.dialogs;

import kotlin.collections.CollectionsKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListResultsHandlerAlt extends Lambda implements Function1 {
    public final SearchDialog dialog;

    public ListResultsHandlerAlt(SearchDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        this.dialog.views.queryField.setText(CollectionsKt.joinToString(list, "; ", "", "", -1, "...", null));
        SearchDialog.setResults(this.dialog, list);
        return Unit.INSTANCE;
    }
}
