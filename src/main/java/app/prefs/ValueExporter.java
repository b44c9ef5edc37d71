package app.prefs;

import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes one stored value of one profile into the backup's JSON, under "key/profileId"
 * ("&lt;none&gt;" for the default profile); a value that is not stored writes nothing.
 */
public final class ValueExporter extends Lambda<Unit> implements Function1<String, Unit> {
    public final SyncedValue value;
    public final JSONObject json;

    public ValueExporter(SyncedValue value, JSONObject json) {
        super(1);
        this.value = value;
        this.json = json;
    }

    @Override
    public Unit invoke(String profileId) {
        String stored = AppSettings.Companion.getPreferences().getString(value.storedKey(profileId), null);
        if (stored != null) {
            try {
                json.put(value.key + '/' + profileId, stored);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
