/*
 * Reads a JSON array of objects from a character Reader into the shared items list. Each element
 * becomes one ParsedEntry, filled by ItemFieldReader with the captured name. The JsonReader is
 * closed through closeFinally on both success and failure.
 */
package app.iptv.provider;

import kotlin.io.CloseableKt;
import android.util.JsonReader;

import app.iptv.provider.CatalogSource.ParsedEntry;
import app.util.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.Reader;
import java.util.ArrayList;

public final class ItemListLoader extends Lambda implements Function1 {
    public final ArrayList<ParsedEntry> items;
    public final String name;

    @Override
    public Object invoke(Object obj) {
        Reader source = (Reader)obj;
        final JsonReader reader = new JsonReader(source);
        try {
            // Lenient mode lets JsonReader accept input that strict JSON would reject.
            reader.setLenient(true);
            // addAll runs only after readArray returns the whole array. If parsing fails partway,
            // this call adds no entries to items.
            items.addAll(JsonStreams.readArray(reader, new Function0() {
                @Override
                public Object invoke() {
                    try {
                        // The braces are consumed here, so ItemFieldReader sees only the fields
                        // inside the object.
                        reader.beginObject();
                        ParsedEntry entry = new ParsedEntry();
                        JsonStreams.read(reader, new ItemFieldReader(entry, reader, name));
                        reader.endObject();
                        return entry;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            }));
        } catch (Throwable thrown) {
            // The parse error goes to closeFinally before it is rethrown, so closing the reader
            // can't hide it.
            CloseableKt.closeFinally(reader, thrown);
            throw sneakyThrow(thrown);
        }
        CloseableKt.closeFinally(reader, null);

        return Unit.INSTANCE;
    }

    public ItemListLoader(ArrayList<ParsedEntry> items, String name) {
        super(1);
        this.items = items;
        this.name = name;
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
