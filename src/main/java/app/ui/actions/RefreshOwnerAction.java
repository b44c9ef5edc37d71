/*
 * Zero-argument callback that calls reloadAdapter on the ProvidersScreen it was built with and
 * returns Unit. It keeps a strong reference to that screen.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshOwnerAction extends Lambda implements Function0 {
    public final ProvidersScreen owner;

    @Override
    public Object invoke() {
        this.owner.reloadAdapter();
        return Unit.INSTANCE;
    }

    public RefreshOwnerAction(ProvidersScreen owner) {
        super(0);
        this.owner = owner;
    }
}
