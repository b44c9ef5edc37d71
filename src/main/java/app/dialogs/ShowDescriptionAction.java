/*
 * Function0 callback that refreshes the controller's description view with the stored program. The
 * helper fills the remaining options with their defaults, and the callback returns Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.Program;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionAction extends Lambda implements Function0 {
    public final ChannelEpgController owner;
    public final Program show;

    @Override
    public Object invoke() {
        ShowDescriptionView.updateWithSource$default(owner.descriptionView, this.show, false, false, 6, null);
        return Unit.INSTANCE;
    }

    public ShowDescriptionAction(ChannelEpgController owner, Program show) {
        super(0);
        this.owner = owner;
        this.show = show;
    }
}
