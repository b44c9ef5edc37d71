/*
 * Function0 that calls showPlayerProperties on the stored PlayerMenu each time it is invoked and
 * returns Unit, doing the same work as ReloadAction3.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RefreshAction2 extends Lambda implements Function0 {
    public final PlayerMenu settings;

    public RefreshAction2(PlayerMenu playerMenu) {
        super(0);
        this.settings = playerMenu;
    }

    @Override
    public Object invoke() {
        this.settings.showPlayerProperties();
        return Unit.INSTANCE;
    }
}
