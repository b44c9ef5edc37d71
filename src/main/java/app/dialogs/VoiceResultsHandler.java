/*
 * Receives query strings from voice search, writes them into the query field joined by "; " with
 * no length limit, and searches for the whole list at once through SearchDialog.setResults.
 */
package app.dialogs;

import kotlin.collections.CollectionsKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoiceResultsHandler extends Lambda implements Function1 {
    public final SearchDialog dialog;

    public VoiceResultsHandler(SearchDialog dialog) {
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
