/*
 * Supplies a no-argument label pairing the provider settings string with the reload-data string,
 * combined by CountFormat.joinStrings.
 */
package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SettingsProviderReloadLabel extends Lambda<String> implements Function0<String> {
    public static final SettingsProviderReloadLabel INSTANCE = new SettingsProviderReloadLabel();

    public SettingsProviderReloadLabel() { super(0); }

    @Override
    public String invoke() {
        // Each call passes a new StringBuilder with both resource ids and three fixed keys, and
        // returns CountFormat's result unchanged.
        return CountFormat.joinStrings(R.string.settings_provider, -49510682542247L, new StringBuilder(), -49665301364903L, R.string.reload_data, -49686776201383L);
    }
}
