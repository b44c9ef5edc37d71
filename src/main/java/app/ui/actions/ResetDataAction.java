/*
 * Sets the VOD_LAYOUT setting to "vert", then refreshes the menu's fragment; refreshing after the
 * write lets the fragment read the new value.
 */
package app.ui.actions;

import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetDataAction extends Lambda implements Function0 {
    public final SettingsMenu menu;

    public ResetDataAction(SettingsMenu settingsMenu) {
        super(0);
        this.menu = settingsMenu;
    }

    @Override
    public Object invoke() {
        AppSettings.Companion.set(AppSettings.VOD_LAYOUT, "vert");
        this.menu.fragment.refresh();
        return Unit.INSTANCE;
    }
}
