/*
 * Deferred action that reopens the player menu's zoom menu, using the default value for
 * showZoomMenu's first optional argument (mask 1, argument null).
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RefreshAction3 extends Lambda<Object> implements Function0<Object> {

    public final PlayerMenu owner;

    @Override
    public Object invoke() {
        PlayerMenu.showZoomMenu$default(this.owner, null, 1);
        return Unit.INSTANCE;
    }

    public RefreshAction3(PlayerMenu playerMenu) {
        super(0);
        this.owner = playerMenu;
    }
}
