/*
 * Function2 that reads the next JSON value as an int and stores it in a map under the key fixed at
 * construction; IntSetting pairs it with IntWriter.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.util.HashMap;
import java.util.Map;

public final class IntReader extends Lambda implements Function2 {
    public final String key;

    public IntReader(String str) {
        super(2);
        this.key = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            // The first argument must be a HashMap and the second a JsonReader positioned at the
            // value; anything else fails the cast.
            Map map = (HashMap) obj;
            JsonReader jsonReader = (JsonReader) obj2;
            map.put(this.key, Integer.valueOf(jsonReader.nextInt()));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the JSON reader unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
