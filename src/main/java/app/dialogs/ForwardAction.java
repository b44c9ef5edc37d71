/*
 * Exposes the owner's buildMenu as a no-argument callback returning Unit, so another menu step can
 * rebuild it.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForwardAction extends Lambda implements Function0 {
    public final ProviderMenu owner;

    @Override
    public Object invoke() {
        owner.buildMenu();
        return Unit.INSTANCE;
    }

    public ForwardAction(ProviderMenu owner) {
        super(0);
        this.owner = owner;
    }
}
