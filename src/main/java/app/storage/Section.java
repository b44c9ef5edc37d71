package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.core.BaseApplication;

/**
 * The app's persisted data sections. Each holds one {@link SectionState}, kept in memory and in the
 * "sections" shared preferences; a section that is {@link #perProfile} holds one state for each
 * user profile, chosen by {@link LogWriter#currentKey} (null for the default profile). A payload
 * that cannot be serialized is kept in memory only.
 */
public enum Section {
    /** The user profiles, as a {@link CategoryList} payload. */
    PROFILES(false),
    /** The last played channel: values "channel", "category", "type", and the archive record as payload. */
    LAST_PLAYED(true),
    /** The recently changed cache records, newest first, as a {@link CategoryList} payload. */
    RECENT(true),
    /** Reminders kept over restarts, as a {@link CategoryList} of cache records. */
    REMINDERS(true),
    /** Reminders for this run only, as a {@link CategoryList} of cache records. */
    REMINDERS_ONCE(true),
    /** The text input history, joined with "^" under "list". */
    INPUT_HISTORY(false),
    /** Values gathered while loading the guide. */
    EPG_EXTRAS(false),
    /** Hint intervals by hint key. */
    HINTS(false),
    /** Logo overrides by lowercased channel name. */
    LOGOS(false),
    /** Channel overrides, JSON by channel id. */
    CHANNELS(true),
    /** Folder data, JSON by folder id. */
    FOLDERS(true),
    /** The cache entries of played sources, as payload. */
    CACHE_SOURCES(false),
    /** The saved multi-view pane sets, by slot. */
    PANES(true);

    private static final String NO_PROFILE = "<none>";
    private static final Map<String, SectionState> loaded = new HashMap<>();
    private static SharedPreferences preferences;

    /** Whether each user profile has its own state. */
    public final boolean perProfile;

    Section(boolean perProfile) {
        this.perProfile = perProfile;
    }

    /** The state of the current profile; null when none is stored. */
    public final SectionState get() {
        return get(LogWriter.currentKey);
    }

    /** The state of the given profile (null for the default profile); null when none is stored. */
    public final SectionState get(String profileId) {
        String key = key(profileId);
        synchronized (loaded) {
            if (loaded.containsKey(key)) {
                return loaded.get(key);
            }
            SectionState state = decode(preferences().getString(key, null));
            loaded.put(key, state);
            return state;
        }
    }

    /** Replaces the state of the current profile. */
    public final void save(SectionState state) {
        save(LogWriter.currentKey, state);
    }

    /** Replaces the state of the given profile (null for the default profile). */
    public final void save(String profileId, SectionState state) {
        String key = key(profileId);
        synchronized (loaded) {
            loaded.put(key, state);
            preferences().edit().putString(key, encode(state)).apply();
        }
    }

    /** Removes the state of the current profile. */
    public final void clear() {
        clear(LogWriter.currentKey);
    }

    /** Removes the state of the given profile (null for the default profile). */
    public final void clear(String profileId) {
        String key = key(profileId);
        synchronized (loaded) {
            loaded.put(key, null);
            preferences().edit().remove(key).apply();
        }
    }

    private String key(String profileId) {
        return name() + '/' + (perProfile && profileId != null ? profileId : NO_PROFILE);
    }

    private static SharedPreferences preferences() {
        if (preferences == null) {
            preferences = BaseApplication.getInstance().getSharedPreferences("sections", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    private static String encode(SectionState state) {
        try {
            return Base64.encodeToString(serialize(state), Base64.NO_WRAP);
        } catch (IOException e) {
            // The payload is not serializable: only the values are stored.
            try {
                return Base64.encodeToString(serialize(new SectionState(state.version, state.profileId, state.values, null)), Base64.NO_WRAP);
            } catch (IOException ignored) {
                return null;
            }
        }
    }

    private static byte[] serialize(SectionState state) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(state);
        }
        return bytes.toByteArray();
    }

    private static SectionState decode(String text) {
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return (SectionState) in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException | ClassCastException e) {
            return null;
        }
    }
}
