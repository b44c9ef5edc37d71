/*
 * Function2 that writes the Integer stored in Meta.extras under the fixed key as a JSON name/value
 * pair, the write side matching IntReader.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.util.JsonWriter;

public final class IntWriter extends Lambda implements Function2 {
    public final String key;

    public IntWriter(String str) {
        super(2);
        this.key = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            Meta meta = (Meta) obj;
            JsonWriter jsonWriter = (JsonWriter) obj2;
            Object obj3 = meta.extras.get(this.key);
            // A missing or null entry writes nothing, not a JSON null, so the key is absent from
            // the output; a non-Integer value fails the cast.
            if (obj3 != null) {
                jsonWriter.name(this.key).value((Integer) obj3);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the JSON writer unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
