package app.iptv.provider;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import app.util.JsonStreams;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a portal's programme reply, whose data object holds one array of entries per channel key,
 * and hands each key with its entries (field maps) to callback.
 */
public final class ResultCallback extends Lambda implements Function1 {
    public final Function2<String, List<? extends Map<String, String>>, Unit> callback;

    @SuppressWarnings("unchecked")
    public ResultCallback(Function2<? super String, ? super List, Unit> callback) {
        super(1);
        this.callback = (Function2<String, List<? extends Map<String, String>>, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object obj) {
        JsonReader reader = JsonStreams.createReader((Reader) obj);
        reader.setLenient(true);
        try {
            JsonStreams.forEachField(reader, name -> readPart(reader, (String) name));
        } catch (Throwable thrown) {
            CloseableKt.closeFinally(reader, thrown);
            throw thrown;
        }
        CloseableKt.closeFinally(reader, null);
        return Unit.INSTANCE;
    }

    /** Descends into the reply's "js" and "data" objects; the channels' arrays go to CategoryReader. */
    private Unit readPart(JsonReader reader, String name) {
        try {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue();
            } else if (name.equals("js")) {
                JsonStreams.forEachField(reader, inner -> readPart(reader, (String) inner));
            } else if (name.equals("data")) {
                JsonStreams.forEachField(reader, new CategoryReader(reader, callback));
            } else {
                reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
