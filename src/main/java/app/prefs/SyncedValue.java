package app.prefs;

import java.util.LinkedHashMap;

import app.settings.AppSettings;
import app.storage.LogWriter;
import kotlin.jvm.functions.Function0;

/**
 * A value kept as a string in the default shared preferences under its key. Every value registers
 * itself by key in {@link #registry}; a settings backup carries the ones that are {@link #enabled}.
 */
public abstract class SyncedValue {
    /** Every value made so far, by key. */
    public static final LinkedHashMap<String, SyncedValue> registry = new LinkedHashMap<>();

    public final String key;
    /** Whether a backup also carries the value once for each user profile. */
    public final boolean perProfile;
    /** Whether a backup carries the value. */
    public final boolean enabled;
    /** Gives the value that applies while none is stored; may be null. */
    public final Function0<?> defaultValue;

    protected SyncedValue(String key, Function0<?> defaultValue, boolean perProfile, boolean enabled) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.perProfile = perProfile;
        this.enabled = enabled;
        synchronized (registry) {
            registry.put(key, this);
        }
    }

    public final String getKey() {
        return key;
    }

    /**
     * The preference key of the value for a profile: the key itself for the default profile (null
     * or "&lt;none&gt;") and for values shared by all profiles, else "profileId/key".
     */
    public final String storedKey(String profileId) {
        return !perProfile || profileId == null || profileId.equals("<none>") ? key : profileId + '/' + key;
    }

    /** The stored string of the current profile, else the default's, else null. */
    protected final String current() {
        String value = AppSettings.Companion.getPreferences().getString(storedKey(LogWriter.currentKey), null);
        if (value == null && defaultValue != null) {
            Object fallback = defaultValue.invoke();
            value = fallback != null ? fallback.toString() : null;
        }
        return value;
    }

    /** Stores value as the current profile's string; null removes the stored value. */
    protected final void store(Object value) {
        String storedKey = storedKey(LogWriter.currentKey);
        if (value == null) {
            AppSettings.Companion.edit().remove(storedKey).apply();
        } else {
            AppSettings.Companion.edit().putString(storedKey, value.toString()).apply();
        }
    }

    /** True for "true" in any case or "1", blanks around them aside. */
    public static boolean parseBoolean(String value) {
        if (value == null) {
            return false;
        }
        value = value.trim();
        return value.equalsIgnoreCase("true") || value.equals("1");
    }
}
