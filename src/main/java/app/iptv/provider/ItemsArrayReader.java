/*
 * Top-level field callback for a schedule JSON object. When the check on the key passes, the value
 * is read as an array, and each element is handled by TagEntryReader with the reader, the key and
 * the shared items list. Every other key's value is skipped, so exactly one value is consumed per
 * call.
 */
package app.iptv.provider;

import kotlin.jvm.internal.Intrinsics;
import android.util.JsonReader;

import app.iptv.provider.ScheduleSource.ParsedItem;
import app.util.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ItemsArrayReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final ArrayList<ParsedItem> items;

    @Override
    public Object invoke(Object obj) {
        try {
            String key = (String) obj;
            // The key is passed to TagEntryReader along with the shared list, so every element
            // reader works on the same list.
            if (androidx.fragment.app.n_2.f(-153238437707943L, -153259912544423L, key)) {
                JsonStreams.readArray(reader, new TagEntryReader(reader, key, items));
            } else if (Intrinsics.areEqual(key, strings.StringDecoder.decode(-153298567250087L))) {
                reader.skipValue();
            } else {
                reader.skipValue();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ItemsArrayReader(JsonReader reader, ArrayList<ParsedItem> items) {
        super(1);
        this.reader = reader;
        this.items = items;
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
