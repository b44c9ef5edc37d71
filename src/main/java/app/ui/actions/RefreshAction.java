/*
 * Zero-argument action that calls reloadAdapter on the ProvidersScreen given at construction each
 * time it is invoked.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final ProvidersScreen screen;

    public RefreshAction(ProvidersScreen providersScreen) {
        super(0);
        this.screen = providersScreen;
    }

    @Override
    public Object invoke() {
        this.screen.reloadAdapter();
        return Unit.INSTANCE;
    }
}
