/*
 * Function0 callback that, when invoked, opens the player properties of the stored player menu and
 * returns Unit.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction2 extends Lambda implements Function0 {
    public final PlayerMenu owner;

    @Override
    public Object invoke() {
        owner.showPlayerProperties();
        return Unit.INSTANCE;
    }

    public ReloadAction2(PlayerMenu owner) {
        super(0);
        this.owner = owner;
    }
}
