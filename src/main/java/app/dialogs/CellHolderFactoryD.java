/*
 * Creates, when the selector's lazy first asks for it, a new PairCell bound to the presenter's
 * ChannelEpgController, which serves Pair items outside column 4.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CellHolderFactoryD extends Lambda implements Function0 {
    public final CategoryRowPresenter presenter;

    public CellHolderFactoryD(CategoryRowPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        return this.presenter.browseController.new PairCell();
    }
}
