/*
 * Reopens the owner's zoom menu as a callback. Mask 1 defaults the first parameter, so the null
 * passed is not used.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction4 extends Lambda implements Function0 {
    public final PlayerMenu owner;

    @Override
    public Object invoke() {
        PlayerMenu.showZoomMenu$default(owner, null, 1);
        return Unit.INSTANCE;
    }

    public ReloadAction4(PlayerMenu owner) {
        super(0);
        this.owner = owner;
    }
}
