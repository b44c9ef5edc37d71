/*
 * Deferred action that shows a new SettingsItems2 menu on the launcher menu's activity through
 * MenuEntry.show$default. RestrictedSettingsClick passes it to RestrictionManager.runIfAllowed.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.MenuEntry;
import app.settings.SettingsItems2;

public final class OpenSettingsAction extends Lambda implements Function0 {
    public final LauncherMenu menu;

    @Override
    public Object invoke() {
        MenuEntry.show$default(new SettingsItems2(), this.menu.activity, null, 2, null);
        return Unit.INSTANCE;
    }

    public OpenSettingsAction(LauncherMenu menu) {
        super(0);
        this.menu = menu;
    }
}
