package app.storage;

import android.util.LruCache;

import unnamed.KeyEncoder;

/**
 * Writes and reads the app's small stored values (last group, last channels, report times ...)
 * under their encoded keys in {@link SecureStore}, for the current user profile.
 */
public final class LogWriter {
    public static final LogWriter INSTANCE = new LogWriter();
    /** The profile whose values are used: null for the default profile, else its id. */
    public static volatile String currentKey;
    /** Values read for the current profile, by encoded key; emptied when the profile changes. */
    public static final LruCache<String, String> cache = new LruCache<>(256);
    /** Empties {@link #cache} when the system asks the app to trim its memory. */
    public static final Runnable trimTask = cache::evictAll;

    private LogWriter() {
    }

    /** Stores value under key; the settings' getString reads it back. */
    public final void write(String key, String value) {
        SecureStore.INSTANCE.put(KeyEncoder.INSTANCE.encode(key), value);
    }

    /** The value stored under key, or null. */
    public final String resolve(String key) {
        return SecureStore.INSTANCE.get(KeyEncoder.INSTANCE.encode(key));
    }
}
