package app.iptv.provider;

import android.util.JsonReader;
import android.util.JsonToken;

import app.coroutines.AppUtils;
import app.util.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one live stream object of the player API's stream list and hands it to callback. The
 * static readers take a value in the loose forms these servers write: numbers as text or numbers,
 * and null.
 */
public final class LiveStreamReader extends Lambda implements Function0 {
    public final JsonReader reader;
    public final Function1<? super XtreamProvider.LiveStream, Unit> callback;

    public LiveStreamReader(JsonReader reader, Function1<? super XtreamProvider.LiveStream, Unit> callback) {
        super(0);
        this.reader = reader;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        XtreamProvider.LiveStream stream = new XtreamProvider.LiveStream();
        JsonStreams.forEachField(reader, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String name) {
                switch (name) {
                    case "name":
                        String title = text(reader);
                        stream.name = title == null ? "" : title;
                        break;
                    case "stream_id":
                        stream.streamId = number(reader);
                        break;
                    case "stream_icon":
                        stream.icon = text(reader);
                        break;
                    case "epg_channel_id":
                        stream.epgChannelId = text(reader);
                        break;
                    case "category_id":
                        stream.categoryId = text(reader);
                        break;
                    case "tv_archive":
                        stream.tvArchive = number(reader);
                        break;
                    case "tv_archive_duration":
                        stream.tvArchiveDuration = number(reader);
                        break;
                    case "is_adult":
                        stream.adult = number(reader) == 1;
                        break;
                    default:
                        skip(reader);
                        break;
                }
                return Unit.INSTANCE;
            }
        });
        callback.invoke(stream);
        return Unit.INSTANCE;
    }

    /** A value as text; null for JSON null, an array or an object. */
    public static String text(JsonReader reader) {
        try {
            JsonToken token = reader.peek();
            if (token == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            if (token == JsonToken.BOOLEAN) {
                return String.valueOf(reader.nextBoolean());
            }
            if (token == JsonToken.BEGIN_ARRAY || token == JsonToken.BEGIN_OBJECT) {
                reader.skipValue();
                return null;
            }
            return reader.nextString();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** A whole number written as a number or as text; 0 when missing or not a number. */
    public static int number(JsonReader reader) {
        String value = text(reader);
        return value == null ? 0 : AppUtils.parseIntOrDefault(value.trim(), 0);
    }

    /** A decimal number written as a number or as text; null when missing or not a number. */
    public static Double decimal(JsonReader reader) {
        String value = AppUtils.trimOrNull(text(reader));
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An array of texts; null when the value is not an array. */
    public static List<String> texts(JsonReader reader) {
        try {
            if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                skip(reader);
                return null;
            }
            ArrayList<String> values = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                String value = text(reader);
                if (value != null) {
                    values.add(value);
                }
            }
            reader.endArray();
            return values;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static void skip(JsonReader reader) {
        try {
            reader.skipValue();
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
