/*
 * Function0 that reads the player menu state's current VOD info on every call and returns its
 * title, so later state changes are reflected.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ModelFieldSupplier extends Lambda implements Function0 {
    public final PlayerMenu presenter;

    @Override
    public Object invoke() {
        return this.presenter.state.getVodInfo().title;
    }

    public ModelFieldSupplier(PlayerMenu presenter) {
        super(0);
        this.presenter = presenter;
    }
}
