/*
 * Supplier that reads the BROWSE_OPTION setting on every call, so setting changes are seen; the
 * fallback value is getBoolean's own default.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class SettingProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final SettingProvider INSTANCE = new SettingProvider();

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(AppSettings.getBoolean$default(AppSettings.BROWSE_OPTION, false, 1, null));
    }

    public SettingProvider() {
        super(0);
    }
}
