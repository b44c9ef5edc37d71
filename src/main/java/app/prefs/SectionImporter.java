package app.prefs;

import java.util.LinkedHashMap;
import java.util.Map;

import app.storage.Section;
import app.storage.SectionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Restores one section's values of one profile from a backup's JSON, as {@link SectionExporter}
 * wrote them: a JSON array of the entries' JSON, each stored again under its "id". A profile the
 * backup does not hold is left as it is.
 */
public final class SectionImporter extends Lambda<Unit> implements Function1<String, Unit> {
    public final JSONObject json;
    public final Section section;

    public SectionImporter(JSONObject json, Section section) {
        super(1);
        this.json = json;
        this.section = section;
    }

    @Override
    public Unit invoke(String profileId) {
        String text = json.optString(section.name() + '/' + profileId, null);
        if (text == null) {
            return Unit.INSTANCE;
        }
        try {
            JSONArray entries = new JSONArray(text);
            Map<String, String> values = new LinkedHashMap<>();
            for (int i = 0; i < entries.length(); i++) {
                String entry = entries.getString(i);
                values.put(new JSONObject(entry).optString("id", String.valueOf(i)), entry);
            }
            String profile = "<none>".equals(profileId) ? null : profileId;
            section.save(profile, new SectionState(0, profile, values, null));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
