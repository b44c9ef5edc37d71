package app.prefs;

import app.storage.SecureStore;
import unnamed.KeyEncoder;

/**
 * Writes the app's small stored values by name; {@code SettingsRefresher.getString} and
 * {@code LogWriter.resolve} read them back under the same encoded key.
 */
public final class SettingsStore {

    public static final SettingsStore INSTANCE = new SettingsStore();

    private SettingsStore() {
    }

    /** Stores value under key for the current profile; null removes it. */
    public final void putString(String key, String value) {
        SecureStore.INSTANCE.put(KeyEncoder.INSTANCE.encode(key), value);
    }
}
