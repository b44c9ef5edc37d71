package app.util;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Streaming JSON helpers over {@link JsonReader}: an array read item by item, an object read
 * field by field, a lenient boolean, and a flat object read into a map. Read errors are thrown
 * undeclared, as from Kotlin code.
 */
public final class JsonStreams {

    public static final JsonStreams INSTANCE = new JsonStreams();

    private JsonStreams() {
    }

    public static final JsonReader createReader(Reader reader) {
        return new JsonReader(reader);
    }

    public static final JsonReader createReader(String json) {
        return new JsonReader(new StringReader(json));
    }

    /** Reads an array; readItem reads one item from the reader and returns it. */
    public static final <T> List<T> readArray(JsonReader reader, Function0<? extends T> readItem) {
        try {
            ArrayList<T> items = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                items.add(readItem.invoke());
            }
            reader.endArray();
            return items;
        } catch (IOException e) {
            throw JsonStreams.<RuntimeException>rethrow(e);
        }
    }

    /** Reads an object; readField gets each field's name and reads its value from the reader. */
    public static final void forEachField(JsonReader reader, Function1<? super String, ?> readField) {
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                readField.invoke(reader.nextName());
            }
            reader.endObject();
        } catch (IOException e) {
            throw JsonStreams.<RuntimeException>rethrow(e);
        }
    }

    /** Reads the fields of an object the caller has begun; readField gets each field's name. */
    public static final void read(JsonReader reader, Function1<? super String, ?> readField) {
        try {
            while (reader.hasNext()) {
                readField.invoke(reader.nextName());
            }
        } catch (IOException e) {
            throw JsonStreams.<RuntimeException>rethrow(e);
        }
    }

    /** A boolean written as true/false, a number (non-zero is true) or such a string; null is false. */
    public static final boolean readBoolean(JsonReader reader) {
        try {
            return readBooleanValue(reader);
        } catch (IOException e) {
            throw JsonStreams.<RuntimeException>rethrow(e);
        }
    }

    private static boolean readBooleanValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.BOOLEAN) {
            return reader.nextBoolean();
        }
        if (token == JsonToken.NULL) {
            reader.nextNull();
            return false;
        }
        String text = reader.nextString().trim();
        if (text.equalsIgnoreCase("true")) {
            return true;
        }
        try {
            return Double.parseDouble(text) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Throws error unchanged, as Kotlin code does, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }

    /** The fields of a flat JSON object as text; empty for null or text that is not an object. */
    public static final Map<String, String> parseMap(String json) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.isNull(key) ? null : object.get(key).toString());
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}
