package app.iptv.provider;

import android.util.JsonReader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one entry of the account's allowed output formats (such as "ts" or "m3u8") as text.
 */
public final class OutputFormatReader extends Lambda implements Function0 {
    public final JsonReader reader;

    public OutputFormatReader(JsonReader reader) {
        super(0);
        this.reader = reader;
    }

    @Override
    public Object invoke() {
        try {
            return reader.nextString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
