/*
 * No-argument callback that asks the given PlayerMenu to show its player properties each time it
 * is invoked.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction4 extends Lambda implements Function0 {
    public final PlayerMenu owner;

    public RefreshAction4(PlayerMenu owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        owner.showPlayerProperties();
        return Unit.INSTANCE;
    }
}
