package app.iptv.provider;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.Map;

import app.util.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Field callback over a portal reply: descends into its "js" object and hands each object of the
 * "data" array to callback as a field map (strings and numbers as text). Other values are skipped.
 */
public final class ChannelRecord extends Lambda implements Function1 {
    public final JsonReader reader;
    public final Function1<Map<String, String>, Unit> callback;

    public ChannelRecord(JsonReader reader, Function1<Map<String, String>, Unit> callback) {
        super(1);
        this.reader = reader;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object obj) {
        try {
            String name = (String) obj;
            JsonToken token = reader.peek();
            if (name.equals("js") && token == JsonToken.BEGIN_OBJECT) {
                JsonStreams.forEachField(reader, this);
            } else if ((name.equals("js") || name.equals("data")) && token == JsonToken.BEGIN_ARRAY) {
                JsonMapCollector collector = new JsonMapCollector(reader);
                reader.beginArray();
                while (reader.hasNext()) {
                    if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                        callback.invoke((Map<String, String>) collector.invoke());
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
