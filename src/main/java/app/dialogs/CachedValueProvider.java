package app.dialogs;

import app.settings.SettingsItems;

public final class CachedValueProvider extends ib.i_2 implements hb.a_2<Object> {
    public static final CachedValueProvider INSTANCE = new CachedValueProvider();

    public CachedValueProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SettingsItems settingsItems = SettingsItems.INSTANCE;
        // The value is read when invoke runs, not when the provider is created.
        return SettingsItems.cachedValue.get();
    }
}
