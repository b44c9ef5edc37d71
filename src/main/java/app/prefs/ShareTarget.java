package app.prefs;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * A stored string preference, also read as a number or a flag. The launcher's slots use it to
 * hold one channel id each (null for an empty slot), and a settings row can show it as its value,
 * through {@link #labels} when {@link #useLabels} is set.
 */
public final class ShareTarget extends SyncedValue {
    /** A row bound to an empty target shows no value. */
    public final boolean empty;
    public final boolean useLabels;
    /** Labels of the stored values, by value; may be null. */
    public final Function0<Map<String, String>> labels;
    /** The title of the value; may be null. */
    public final Function0<String> title;

    /** The fourth and seventh arguments are flags that no reader of a target uses. */
    public ShareTarget(String key, boolean empty, Function0<?> defaultValue, boolean flag4, boolean useLabels, Function0<? extends Map<String, String>> labels, boolean flag7, boolean perProfile, boolean enabled, Function0<String> title) {
        super(key, defaultValue, perProfile, enabled);
        this.empty = empty;
        this.useLabels = useLabels;
        this.labels = (Function0<Map<String, String>>) labels;
        this.title = title;
    }

    /** Kotlin default-argument form: each set bit of mask, from bit 1 on, takes that argument's default. */
    public ShareTarget(String key, boolean empty, Function0 defaultValue, boolean flag4, boolean useLabels, Function0 labels, boolean flag7, boolean perProfile, boolean enabled, Function0 title, int mask) {
        this(key, (mask & 2) != 0 ? false : empty, (mask & 4) != 0 ? null : defaultValue, (mask & 8) != 0 ? false : flag4, (mask & 16) != 0 ? false : useLabels, (mask & 32) != 0 ? null : labels, (mask & 64) != 0 ? false : flag7, (mask & 128) != 0 ? false : perProfile, (mask & 256) != 0 ? false : enabled, (mask & 512) != 0 ? null : title);
    }

    /** The stored value, else the default, else null. */
    public final String get() {
        return current();
    }

    public final void set(Object value) {
        store(value);
    }

    public final String value() {
        return current();
    }

    public final String text() {
        return current();
    }

    /** The slot's channel id, or null when the slot is empty. */
    public final String getSelection() {
        return current();
    }

    public final void setSelection(String id) {
        store(id);
    }

    /** The value as a number; 0 when it is none. */
    public final int getInt() {
        String value = current();
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public final boolean isEnabled() {
        return parseBoolean(current());
    }

    public final void setEnabled(boolean enabled) {
        store(enabled);
    }
}
