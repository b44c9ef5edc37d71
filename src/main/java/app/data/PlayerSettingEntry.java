package app.data;

import app.storage.LogWriter;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a stored player value's key to the pair (key, value) for the settings export, or to null
 * when nothing is stored under the key, so that the export skips it.
 */
public final class PlayerSettingEntry extends Lambda implements Function1 {
    public static final PlayerSettingEntry INSTANCE = new PlayerSettingEntry();

    public PlayerSettingEntry() {
        super(1);
    }

    @Override
    public Object invoke(Object key) {
        String value = LogWriter.INSTANCE.resolve((String) key);
        return value == null ? null : new Pair(key, value);
    }
}
