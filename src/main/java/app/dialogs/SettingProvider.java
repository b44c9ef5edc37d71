package app.dialogs;

import app.settings.Setting;
import hb.Function0;
import ib.Lambda;

/**
 * Reads BROWSE_OPTION on every call, so changing the setting takes effect without rebuilding
 * whatever holds this provider.
 */
public final class SettingProvider extends Lambda implements Function0<Boolean> {
    public static final SettingProvider INSTANCE = new SettingProvider();

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(Setting.isChecked(Setting.BROWSE_OPTION, false, 1, null));
    }

    public SettingProvider() {
        super(0);
    }
}
