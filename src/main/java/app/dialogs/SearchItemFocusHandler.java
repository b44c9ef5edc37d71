package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Runs when a search result row takes the focus: the description panel shows that result. It does
 * nothing in a layout without the panel.
 */
public final class SearchItemFocusHandler extends Lambda<Unit> implements Function0<Unit> {
    public final SearchDialog dialog;
    public final Object item;

    public SearchItemFocusHandler(SearchDialog dialog, Object item) {
        super(0);
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        ShowDescriptionView descriptionView = this.dialog.views.descriptionView;
        if (descriptionView != null) {
            ShowDescriptionView.updateWithSource$default(descriptionView, this.item, false, false, 6, null);
        }
        return Unit.INSTANCE;
    }
}
