package app.storage;

import app.coroutines.AppUtils;
import app.prefs.SyncedValue;
import kotlin.jvm.functions.Function0;

/**
 * A stored whole-number preference; it reads as 0 while neither a number nor a default is set.
 */
public final class IntPreference extends SyncedValue {

    /** Takes the same arguments as the other preferences; the ones that only show a value are unused. */
    public IntPreference(String key, boolean empty, Function0<?> defaultValue, boolean flag4, boolean useLabels, Function0<?> labels, boolean flag7, boolean perProfile, boolean enabled, Function0<?> title) {
        super(key, defaultValue, perProfile, enabled);
    }

    /** Kotlin default-argument form: each set bit of mask, from bit 1 on, takes that argument's default. */
    public IntPreference(String key, boolean empty, Function0 defaultValue, boolean flag4, boolean useLabels, Function0 labels, boolean flag7, boolean perProfile, boolean enabled, Function0 title, int mask) {
        this(key, (mask & 2) != 0 ? false : empty, (mask & 4) != 0 ? null : defaultValue, (mask & 8) != 0 ? false : flag4, (mask & 16) != 0 ? false : useLabels, (mask & 32) != 0 ? null : labels, (mask & 64) != 0 ? false : flag7, (mask & 128) != 0 ? false : perProfile, (mask & 256) != 0 ? false : enabled, (mask & 512) != 0 ? null : title);
    }

    public final int get() {
        String value = current();
        return value == null ? 0 : AppUtils.parseIntOrDefault(value.trim(), 0);
    }

    public final void set(int value) {
        store(value);
    }
}
