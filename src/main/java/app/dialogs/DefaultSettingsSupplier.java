/*
 * Supplies the stored string for DEFAULT_SETTING as a no-argument callback, shared through
 * INSTANCE.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class DefaultSettingsSupplier extends Lambda implements Function0 {
    public static final DefaultSettingsSupplier INSTANCE = new DefaultSettingsSupplier();

    @Override
    public Object invoke() {
        // Mask 1 marks the first optional parameter as defaulted, so the false passed here is not
        // used.
        return AppSettings.getString$default(AppSettings.DEFAULT_SETTING, false, 1, null);
    }

    public DefaultSettingsSupplier() {
        super(0);
    }
}
