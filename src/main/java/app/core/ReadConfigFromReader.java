/*
 * Response callback that reads the whole body from a Reader and parses it as a JSON map. When one
 * fixed key maps to a string whose trimmed form is non-null, it stores that string in the shared
 * result Ref, which LoadStringFunction returns. Otherwise the Ref keeps its earlier value.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Map;

import app.coroutines.AppUtils;
import app.util.JsonStreams;
import strings.StringDecoder;

public final class ReadConfigFromReader extends Lambda implements Function1 {
    public final Ref.ObjectRef<String> result;

    public ReadConfigFromReader(Ref.ObjectRef<String> result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            Reader reader = (Reader) o;
            StringDecoder.decode(-253178031718567L);
            StringWriter tempWriter = new StringWriter();
            // The body is read in chunks of at most 8192 chars until read returns -1. For example,
            // a 20000-char body could arrive as 8192, 8192 and 3616 chars before the final -1.
            char[] buffer = new char[8192];
            int i = reader.read(buffer);
            while (i >= 0) {
                tempWriter.write(buffer, 0, i);
                i = reader.read(buffer);
            }
            String json = tempWriter.toString();
            JsonStreams jsonStreams = JsonStreams.INSTANCE;
            Map values = JsonStreams.parseMap(json);
            String key = StringDecoder.decode(-253186621653159L);

            // The cast assumes a string value. A value of another type under this key throws
            // ClassCastException, which the catch rethrows.
            String value = (String) values.get(key);
            if (value != null) {
                String trimmed = AppUtils.trimOrNull(value);
                if (trimmed != null) {
                    this.result.element = trimmed;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked read errors without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
