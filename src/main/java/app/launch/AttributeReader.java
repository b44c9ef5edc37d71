/*
 * Callback run once per field of a nested JSON object. It reads the next value from the shared
 * reader as a string and stores it in the entry's attribute map under the field name.
 * EntryFieldReader uses it for the "attrs" object.
 */
package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.launch.PlaylistRepository.Entry;

public final class AttributeReader extends Lambda implements Function1 {

    public final Entry entry;
    public final JsonReader reader;

    public AttributeReader(Entry entry, JsonReader reader) {
        super(1);
        this.entry = entry;
        this.reader = reader;
    }

    public final Object invoke(Object place) {
        try {
            String key = (String) place;
            this.entry.attributes.put(key, this.reader.nextString());
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Function1.invoke cannot declare IOException, so reader errors pass through unchecked
            // and keep their original type.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
