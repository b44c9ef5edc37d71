/*
 * Builds a SearchDialog.ItemViewHolder for each row view that SearchItemPresenter inflates. The
 * holder is an inner class, so it is created through the dialog instance it belongs to.
 */
package app.dialogs;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchItemHolderFactory extends Lambda implements Function1 {
    public final SearchDialog dialog;

    public SearchItemHolderFactory(SearchDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        return this.dialog.new ItemViewHolder(view);
    }
}
