package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * Runs after LiveFragment's resume has reloaded the shown level: the description pane drops what
 * it showed before (its preview included) and shows its hint until an item is focused again.
 */
public final class ShowDescriptionHideUpdate extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelEpgController owner;

    public ShowDescriptionHideUpdate(ChannelEpgController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        ShowDescriptionView view = this.owner.descriptionView;
        if (view != null) {
            ShowDescriptionView.refreshView$default(view, false, 1, null);
        }
        return Unit.INSTANCE;
    }
}
