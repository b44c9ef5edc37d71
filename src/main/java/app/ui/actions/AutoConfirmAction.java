/*
 * Writes "auto" to the cfgSectionSetting setting and then calls scheduleOpen on the owner menu's
 * fragment; ConfirmYesAction does the same with "yes".
 */
package app.ui.actions;

import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AutoConfirmAction extends Lambda implements Function0 {
    public final SettingsMenu owner;

    @Override
    public final Object invoke() {
        AppSettings.Companion.set(AppSettings.cfgSectionSetting, "auto");
        this.owner.fragment.scheduleOpen();
        return Unit.INSTANCE;
    }

    public AutoConfirmAction(SettingsMenu settingsMenu) {
        super(0);
        this.owner = settingsMenu;
    }
}
