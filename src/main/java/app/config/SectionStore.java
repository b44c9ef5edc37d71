package app.config;

import android.content.SharedPreferences;

import app.prefs.SyncedValue;
import app.settings.AppSettings;

/**
 * Writes the stored values of one user profile, whichever profile is current.
 */
public final class SectionStore {

    public static final SectionStore INSTANCE = new SectionStore();

    private SectionStore() {
    }

    /**
     * Stores value as target's string for the given profile ("&lt;none&gt;" or null for the default
     * one); null removes the stored value.
     */
    public final void clearTarget(SyncedValue target, Object value, String profileId) {
        SharedPreferences.Editor editor = AppSettings.Companion.edit();
        String key = target.storedKey(profileId);
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
