/*
 * Callback that refills a MarkAllVisibilityDialog by calling its static populateItems with the
 * captured dialog and no explicit item argument.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoaderRunAction extends Lambda implements Function0 {
    public final MarkAllVisibilityDialog loader;

    @Override
    public Object invoke() {
        MarkAllVisibilityDialog.populateItems(this.loader, null, 1);
        return Unit.INSTANCE;
    }

    public LoaderRunAction(MarkAllVisibilityDialog markAllVisibilityDialog) {
        super(0);
        this.loader = markAllVisibilityDialog;
    }
}
