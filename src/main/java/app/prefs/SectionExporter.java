package app.prefs;

import app.storage.Section;
import app.storage.SectionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes one section's state of one profile into the backup's JSON, under "SECTION/profileId"
 * ("&lt;none&gt;" for the default profile), as the mapper gives it; a null from the mapper writes
 * nothing.
 */
public final class SectionExporter extends Lambda<Unit> implements Function1<String, Unit> {
    public final Section section;
    public final Function2<Section, SectionState, Object> mapper;
    public final JSONObject json;

    @SuppressWarnings("unchecked")
    public SectionExporter(Section section, Function2 mapper, JSONObject json) {
        super(1);
        this.section = section;
        this.mapper = mapper;
        this.json = json;
    }

    @Override
    public Unit invoke(String profileId) {
        SectionState state = section.get(profileId);
        if (state != null) {
            Object value = mapper.invoke(section, state);
            if (value != null) {
                try {
                    json.put(section.name() + '/' + profileId, value);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
