package app.prefs;

import app.config.SectionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Restores one stored value of one profile from a backup's JSON, as {@link ValueExporter} wrote
 * it. A value the backup does not hold is left as it is.
 */
public final class ValueImporter extends Lambda<Unit> implements Function1<String, Unit> {
    public final JSONObject json;
    public final SyncedValue value;

    public ValueImporter(JSONObject json, SyncedValue value) {
        super(1);
        this.json = json;
        this.value = value;
    }

    @Override
    public Unit invoke(String profileId) {
        String name = value.key + '/' + profileId;
        if (json.has(name)) {
            SectionStore.INSTANCE.clearTarget(value, json.optString(name), profileId);
        }
        return Unit.INSTANCE;
    }
}
