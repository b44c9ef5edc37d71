package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.BaseApplication;

/**
 * The private store of the app's small values, by (already encoded) key. Each user profile other
 * than the default one ({@link LogWriter#currentKey}) has its own values; reads are cached in
 * {@link LogWriter#cache}.
 */
public final class SecureStore {
    public static final SecureStore INSTANCE = new SecureStore();
    private SharedPreferences preferences;

    private SecureStore() {
    }

    /** The value stored under key for the current profile, or null. */
    public final String get(String key) {
        String storedKey = storedKey(key);
        String value = LogWriter.cache.get(storedKey);
        if (value == null) {
            value = preferences().getString(storedKey, null);
            if (value != null) {
                LogWriter.cache.put(storedKey, value);
            }
        }
        return value;
    }

    /** Stores value under key for the current profile; null removes it. */
    public final void put(String key, String value) {
        String storedKey = storedKey(key);
        if (value == null) {
            LogWriter.cache.remove(storedKey);
            preferences().edit().remove(storedKey).apply();
        } else {
            LogWriter.cache.put(storedKey, value);
            preferences().edit().putString(storedKey, value).apply();
        }
    }

    private static String storedKey(String key) {
        String profile = LogWriter.currentKey;
        return profile == null ? key : profile + '/' + key;
    }

    private synchronized SharedPreferences preferences() {
        if (preferences == null) {
            preferences = BaseApplication.getInstance().getSharedPreferences("store", Context.MODE_PRIVATE);
        }
        return preferences;
    }
}
