/*
 * Collects the string fields of a JSON object into a shared map as the streaming walk calls invoke
 * once per field name. Array fields are skipped, and checked reader exceptions leave invoke
 * unchecked.
 */
package app.iptv.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;
import android.util.JsonToken;

import java.util.HashMap;
import java.util.Map;

import strings.StringDecoder;

public final class StringMapReader extends Lambda implements Function1 {
    public final HashMap<String, String> map;
    public final JsonReader reader;

    public StringMapReader(JsonReader jsonReader, HashMap<String, String> hashMap) {
        super(1);
        this.reader = jsonReader;
        this.map = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String str = (String) obj;
            StringDecoder.decode(-133013436711079L);
            if (this.reader.peek() == JsonToken.BEGIN_ARRAY) {
                // Skipping the array keeps the reader positioned at the next field.
                this.reader.skipValue();
            } else {
                Map<String, String> map = this.map;
                // nextString also accepts numbers and returns their text, while objects, booleans
                // and null make it throw; a repeated field name overwrites the earlier value.
                String value = this.reader.nextString();
                StringDecoder.decode(-133034911547559L);
                map.put(str, value);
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
