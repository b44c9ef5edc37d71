/*
 * Callback that shows one result item in the dialog's description panel. SearchViews passes it to
 * the results grid. The panel may be missing from the layout, so a null panel is skipped.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class DescriptionUpdater extends Lambda implements Function1 {
    public final SearchDialog dialog;

    public DescriptionUpdater(SearchDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object item) {
        ShowDescriptionView descriptionView = this.dialog.views.descriptionView;
        if (descriptionView != null) {
            ShowDescriptionView.updateWithSource$default(descriptionView, item, false, false, 6, null);
        }
        return Unit.INSTANCE;
    }
}
