package app.dialogs;

import hb.Function0;
import ib.Lambda;
import xa.Unit;

/**
 * Reopens the player properties view of the given menu.
 */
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
