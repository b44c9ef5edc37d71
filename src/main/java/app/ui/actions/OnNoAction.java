/*
 * Stores "no" under AppSettings.cfgSectionSetting and then calls scheduleOpen on the holder's
 * fragment. The setting is written before scheduleOpen is called.
 */
package app.ui.actions;

import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnNoAction extends Lambda implements Function0 {
    public final SettingsMenu $holder;

    public OnNoAction(SettingsMenu settingsMenu) {
        super(0);
        this.$holder = settingsMenu;
    }

    @Override
    public Object invoke() {
        AppSettings.Companion.set(AppSettings.cfgSectionSetting, "no");
        this.$holder.fragment.scheduleOpen();
        return Unit.INSTANCE;
    }
}
