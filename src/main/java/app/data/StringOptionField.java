/*
 * OptionField for a string-valued extra that uses one name as the JSON key, the Meta.extras key
 * and the values key. Its writer copies the extra into the JSON object, and its reader stores the
 * next string in the values map.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.util.JsonReader;
import android.util.JsonWriter;


import java.util.HashMap;
import java.util.Map;

public final class StringOptionField extends OptionField {

    public StringOptionField(final String name) {
        // name is captured by both callbacks, which is what keeps the three keys identical.
        super(name, new Function2() {

            @Override
            public Object invoke(Object meta, Object out) {
                try {
                    Meta target = (Meta) meta;
                    JsonWriter writer = (JsonWriter) out;
                    Object value = target.extras.get(name);
                    // An absent or null extra emits nothing, so the key is omitted rather than
                    // written as null. A non-String value throws ClassCastException.
                    if (value != null) {
                        writer.name(name).value((String) value);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

        }, new Function2() {

            @Override
            public Object invoke(Object values, Object in) {
                try {
                    Map target = (HashMap) values;
                    JsonReader reader = (JsonReader) in;
                    // nextString throws on a JSON null token, and a number token is stored in its
                    // string form.
                    target.put(name, reader.nextString());
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

        });
    }

    // Rethrows checked exceptions from the JSON stream unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
