package app.prefs;

import java.util.Map;

import app.coroutines.AppUtils;
import kotlin.jvm.functions.Function0;

/**
 * A stored string preference, also read as a number or a flag. The launcher's slots use it to
 * hold one channel id each (null for an isToggle slot), and a settings row can show it as its value,
 * through {@link #choicesProvider} when {@link #hasChoices} is set.
 */
public final class ShareTarget extends SyncedValue {
    /** Whether the value is true or false, shown as a check box rather than as text. */
    public final boolean isToggle;
    /** Whether the value is edited as a number. */
    public final boolean numeric;
    /** Whether the value is picked from {@link #choicesProvider}. */
    public final boolean hasChoices;
    /** Labels of the stored values, by value; may be null. */
    public final Function0<Map<String, String>> choicesProvider;
    /** Whether only premium users may change the value. */
    public final boolean premium;
    /** The title of the value; may be null. */
    public final Function0<String> titleProvider;

    public ShareTarget(String key, boolean isToggle, Function0<?> defaultValue, boolean numeric, boolean hasChoices, Function0<? extends Map<String, String>> choicesProvider, boolean premium, boolean perProfile, boolean enabled, Function0<String> titleProvider) {
        super(key, defaultValue, perProfile, enabled);
        this.isToggle = isToggle;
        this.numeric = numeric;
        this.premium = premium;
        this.hasChoices = hasChoices;
        this.choicesProvider = (Function0<Map<String, String>>) choicesProvider;
        this.titleProvider = titleProvider;
    }

    /** Kotlin default-argument form: each set bit of mask, from bit 1 on, takes that argument's default. */
    public ShareTarget(String key, boolean isToggle, Function0 defaultValue, boolean numeric, boolean hasChoices, Function0 choicesProvider, boolean premium, boolean perProfile, boolean enabled, Function0 titleProvider, int mask) {
        this(key, (mask & 2) != 0 ? false : isToggle, (mask & 4) != 0 ? null : defaultValue, (mask & 8) != 0 ? false : numeric, (mask & 16) != 0 ? false : hasChoices, (mask & 32) != 0 ? null : choicesProvider, (mask & 64) != 0 ? false : premium, (mask & 128) != 0 ? false : perProfile, (mask & 256) != 0 ? false : enabled, (mask & 512) != 0 ? null : titleProvider);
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
        return value == null ? 0 : AppUtils.parseIntOrDefault(value.trim(), 0);
    }

    public final boolean isEnabled() {
        return parseBoolean(current());
    }

    public final void setEnabled(boolean enabled) {
        store(enabled);
    }
}
