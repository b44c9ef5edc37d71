/*
 * Reads one playlist entry object from the shared JsonReader. A fresh Entry is filled field by
 * field through EntryFieldReader, and the collected added time is then clamped to a fixed minimum
 * before it is stored. PlaylistRepository.parseEntries calls this once for each array element.
 */
package app.launch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import android.util.JsonReader;

import app.launch.PlaylistRepository.Entry;
import app.util.JsonStreams;

public final class EntryParser extends Lambda implements Function0 {

    public final JsonReader reader;

    public EntryParser(JsonReader reader) {
        super(0);
        this.reader = reader;
    }

    public final Object invoke() {
        Entry entry = new Entry();
        // The holder starts at 0, so an object with no added field ends up at the minimum. The
        // constructor's current time in entry.added is always overwritten.
        Ref.LongRef addedRef = new Ref.LongRef();
        JsonReader jsonReader = this.reader;
        JsonStreams.forEachField(jsonReader, new EntryFieldReader(entry, jsonReader, addedRef));
        // Timestamps before the epoch offset are clamped to it.
        if (addedRef.element < 1562871850000L) {
            addedRef.element = 1562871850000L;
        }
        entry.added = addedRef.element;
        return entry;
    }
}
