/*
 * Deferred action that reloads the owning providers screen's adapter on each invocation and
 * returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ReloadAction2 extends Lambda implements Function0 {
    public final ProvidersScreen $owner;

    public ReloadAction2(ProvidersScreen providersScreen) {
        super(0);
        this.$owner = providersScreen;
    }

    @Override // Function0
    public Object invoke() {
        this.$owner.reloadAdapter();
        return Unit.INSTANCE;
    }
}
