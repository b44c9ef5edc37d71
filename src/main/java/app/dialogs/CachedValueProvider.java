/*
 * Supplies the current SettingsItems.cachePref value as a no-argument Kotlin function, shared
 * through the single INSTANCE. The super(0) call declares an arity of zero.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.SettingsItems;

public final class CachedValueProvider extends Lambda<Object> implements Function0<Object> {
    public static final CachedValueProvider INSTANCE = new CachedValueProvider();

    public CachedValueProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SettingsItems settingsItems = SettingsItems.INSTANCE;
        return SettingsItems.cachePref.get();
    }
}
