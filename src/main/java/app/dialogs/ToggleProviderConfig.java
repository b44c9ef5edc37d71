package app.dialogs;

import app.settings.AppSettings;

/**
 * Inverts QS_PROVIDER_CFG, reading it with false as the default, so an unset value becomes true.
 */
public final class ToggleProviderConfig extends ib.i_2 implements hb.a_2 {
    public static final ToggleProviderConfig INSTANCE = new ToggleProviderConfig();

    public ToggleProviderConfig() {
        super(0);
    }

    @Override
    public Object invoke() {
        AppSettings.BooleanSetter toggled = AppSettings.booleanSetter;
        AppSettings setting = AppSettings.QS_PROVIDER_CFG;
        toggled.set(setting, !AppSettings.isEnabled(setting, false, 1, null));
        return xa.h_2.a;
    }
}
