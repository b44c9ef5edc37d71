/*
 * Stateless two-argument callback, shared through INSTANCE, that opens the type menu for a player
 * session. It acts only when the RELOAD_ON_RESUME setting is zero or more. Even then, the
 * ReloadAction runs through RestrictionManager.runIfAllowed, which gates it.
 */
package app.dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.data.RestrictionManager;
import kotlin.Unit;
import app.display.PlayerSession;
import app.settings.AppSettings;

public final class PlayerLaunchAction extends Lambda implements Function2 {
    public static final PlayerLaunchAction INSTANCE = new PlayerLaunchAction();

    @Override
    public Object invoke(Object obj, Object obj2) {
        PlayerSession session = (PlayerSession) obj;
        PlayerMenu playerMenu = (PlayerMenu) obj2;
        if (AppSettings.getInt$default(AppSettings.RELOAD_ON_RESUME, false, 1, null) >= 0) {
            RestrictionManager.INSTANCE.runIfAllowed(session.activity, new ReloadAction(playerMenu, session));
        }
        return Unit.INSTANCE;
    }

    public PlayerLaunchAction() {
        super(2);
    }
}
