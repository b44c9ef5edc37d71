package ee;

import app.settings.AppSettings;

/**
 * Keeps the encoded device id as the identity setting, which the application hands its trackers
 * from the next start on.
 */
public final class Cache {
    private Cache() {
    }

    public static void store(String value) {
        AppSettings.Companion.set(AppSettings.identityPref, value);
    }
}
