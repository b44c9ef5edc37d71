/*
 * Handles one field of a JSON object during a streaming walk. A field that passes the name check
 * is read as an object, and each inner field goes to NamedItemReader, which adds metadata to the
 * shared list; every other field is skipped. Checked reader exceptions leave invoke unchecked
 * through sneakyThrow.
 */
package app.iptv.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.util.ArrayList;

import androidx.fragment.app.n_2;
import strings.StringDecoder;
import app.util.JsonStreams;

public final class ItemListReader extends Lambda implements Function1 {
    public final ArrayList<ScheduleSource.ItemMetadata> items;
    public final JsonReader reader;

    public ItemListReader(JsonReader jsonReader, ArrayList<ScheduleSource.ItemMetadata> arrayList) {
        super(1);
        this.reader = jsonReader;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String str = (String) obj;
            if (n_2.f(-153667934437543L, -153689409274023L, str)) {
                JsonStreams jsonStreams = JsonStreams.INSTANCE;
                JsonReader jsonReader = this.reader;
                // NamedItemReader receives the outer field name along with the shared list.
                JsonStreams.forEachField(jsonReader, new NamedItemReader(jsonReader, this.items, str));
            } else {
                // Both remaining branches skip the value, which keeps the reader positioned at the
                // next field.
                if (Intrinsics.areEqual(str, StringDecoder.decode(-153719474045095L))) {
                    this.reader.skipValue();
                } else {
                    this.reader.skipValue();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked reader exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
