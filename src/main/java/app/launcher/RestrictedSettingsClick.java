/*
 * Handles a settings screen click. It does not open settings directly: it hands OpenSettingsAction
 * for this menu to RestrictionManager.runIfAllowed together with the menu's activity, so the
 * manager decides whether the action runs.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.data.RestrictionManager;

import app.settings.ScreenState;

import strings.StringDecoder;

public final class RestrictedSettingsClick extends Lambda implements Function1 {
    public final LauncherMenu menu;

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringDecoder.decode(-177693981491367L);
        RestrictionManager restrictionManager = RestrictionManager.INSTANCE;
        LauncherMenu launcherMenu = this.menu;
        restrictionManager.runIfAllowed(launcherMenu.activity, new OpenSettingsAction(launcherMenu));
        return Unit.INSTANCE;
    }

    public RestrictedSettingsClick(LauncherMenu menu) {
        super(1);
        this.menu = menu;
    }
}
