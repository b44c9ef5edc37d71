/*
 * Action that opens a fresh SettingsItems2 menu on the launcher host's activity through
 * MenuEntry.show$default. RemoteKeyListener hands it to RestrictionManager.runIfAllowed when an
 * item has no long-click action.
 */
package app.launcher;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.settings.MenuEntry;
import app.settings.SettingsItems2;

public final class ShowOptionsDialog extends Lambda<Unit> implements Function0<Unit> {
    public final LauncherMenu host;

    public ShowOptionsDialog(LauncherMenu launcherMenu) {
        super(0);
        this.host = launcherMenu;
    }

    @Override
    public Unit invoke() {
        SettingsItems2 settingsItems = new SettingsItems2();
        Activity activity = this.host.activity;
        MenuEntry.show$default(settingsItems, activity, null, 2, null);
        return Unit.INSTANCE;
    }
}
