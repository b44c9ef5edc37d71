/*
 * Menu action behind the provider picker's "all" item. It hands the whole result group, with no
 * provider filtering, to the display callback built in SearchDialog.showGroup, which copies the
 * list before any sorting.
 */
package app.dialogs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowAllResultsAction extends Lambda implements Function0 {
    public final Function1<? super List<Object>, Unit> showResults;
    public final CopyOnWriteArrayList<Object> items;

    public ShowAllResultsAction(Function1<? super List<Object>, Unit> showResults, CopyOnWriteArrayList<Object> items) {
        super(0);
        this.showResults = showResults;
        this.items = items;
    }

    @Override
    public Object invoke() {
        this.showResults.invoke(this.items);
        return Unit.INSTANCE;
    }
}
