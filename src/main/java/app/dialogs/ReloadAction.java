/*
 * No-argument callback that opens the player's type menu for the captured session's activity;
 * PlayerLaunchAction creates it and passes it to RestrictionManager.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.display.PlayerSession;

public final class ReloadAction extends Lambda implements Function0 {
    public final PlayerMenu menu;
    public final PlayerSession session;

    @Override
    public Object invoke() {
        PlayerMenu.showTypeMenu(this.menu, this.session.activity);
        return Unit.INSTANCE;
    }

    public ReloadAction(PlayerMenu menu, PlayerSession session) {
        super(0);
        this.menu = menu;
        this.session = session;
    }
}
