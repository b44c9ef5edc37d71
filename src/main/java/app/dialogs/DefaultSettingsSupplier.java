package app.dialogs;

import app.settings.AppSettings;

/**
 * Supplies the DEFAULT_SETTING value, read again from AppSettings on every invoke.
 */
public final class DefaultSettingsSupplier extends ib.i_2 implements hb.a_2 {
    public static final DefaultSettingsSupplier INSTANCE = new DefaultSettingsSupplier();

    @Override
    public Object invoke() {
        return AppSettings.get(AppSettings.DEFAULT_SETTING, false, 1, null);
    }

    public DefaultSettingsSupplier() {
        super(0);
    }
}
