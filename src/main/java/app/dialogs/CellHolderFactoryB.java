/*
 * Creates, when the selector's lazy first asks for it, a new ChannelCell bound to the presenter's
 * ChannelEpgController, which then serves every ChannelGroup item.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CellHolderFactoryB extends Lambda implements Function0 {
    public final CategoryRowPresenter presenter;

    public CellHolderFactoryB(CategoryRowPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        return this.presenter.browseController.new ChannelCell();
    }
}
