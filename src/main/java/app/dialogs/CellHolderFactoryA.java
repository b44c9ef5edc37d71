/*
 * Creates, when the selector's lazy first asks for it, a new DefaultCell bound to the presenter's
 * ChannelEpgController, which then serves every fallback item.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CellHolderFactoryA extends Lambda implements Function0 {
    public final CategoryRowPresenter presenter;

    public CellHolderFactoryA(CategoryRowPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        return this.presenter.browseController.new DefaultCell();
    }
}
