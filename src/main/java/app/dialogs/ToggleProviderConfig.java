/*
 * Singleton click action that inverts the QS_PROVIDER_CFG boolean. It reads the current value
 * through getBoolean$default and writes the negation through AppSettings.Companion.set.
 * ProviderMenu's ProviderConfigAction reads the same setting back for the check mark.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class ToggleProviderConfig extends Lambda implements Function0 {
    public static final ToggleProviderConfig INSTANCE = new ToggleProviderConfig();

    public ToggleProviderConfig() {
        super(0);
    }

    @Override
    public Object invoke() {
        AppSettings.Companion toggled = AppSettings.Companion;
        AppSettings setting = AppSettings.QS_PROVIDER_CFG;
        toggled.set(setting, !AppSettings.getBoolean$default(setting, false, 1, null));
        return Unit.INSTANCE;
    }
}
