/*
 * Action run with a session and a PlayerMenu. If picture-in-picture is not enabled, it hands a
 * MainMenuAction for the menu's activity to RestrictionManager.runIfAllowed. If it is enabled,
 * nothing happens. The session argument is unused.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.cache.CachedFlags;
import app.data.RestrictionManager;
import app.settings.AppSettings;
import app.settings.MainMenuAction;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PipPermissionAction extends Lambda implements Function2 {
    public static final PipPermissionAction INSTANCE = new PipPermissionAction();

    public PipPermissionAction() {
        super(2);
    }

    @Override
    public Object invoke(Object session, Object menu) {
        PlayerMenu playerMenu = (PlayerMenu) menu;
        // The activity comes from the menu's context, not from the session.
        PlayerActivity activity = playerMenu.context.activity;
        // The setting is read once and then served from the cache
        Boolean cached = CachedFlags.pipEnabled;
        boolean enabled;
        if (cached != null) {
            enabled = cached;
        } else {
            // Reached only while CachedFlags.pipEnabled is null. After this write, later calls use
            // the stored value without reading AppSettings.
            enabled = AppSettings.getBoolean$default(AppSettings.PIP_ENABLED, false, 1, null);
            CachedFlags.pipEnabled = enabled;
        }
        if (!enabled) {
            RestrictionManager.INSTANCE.runIfAllowed(activity, new MainMenuAction(activity));
        }
        return Unit.INSTANCE;
    }
}
