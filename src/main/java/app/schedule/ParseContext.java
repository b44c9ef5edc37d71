package app.schedule;

import android.util.JsonReader;
import android.util.JsonToken;

import app.event.CacheRecord;
import app.model.Channel2;
import app.util.JsonStreams;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Field callback for a portal reply to one channel's programme request. The entries sit in the
 * reply's "js" array, or in the "data" array of its "js" object, as PortalApi reads its pages; each
 * goes through EntryParser into results. Every other value is skipped.
 */
public final class ParseContext extends Lambda implements Function1 {
    public final JsonReader reader;
    public final Channel2 channel;
    public final ArrayList<CacheRecord> results;

    public ParseContext(JsonReader reader, Channel2 channel, ArrayList<CacheRecord> results) {
        super(1);
        this.reader = reader;
        this.channel = channel;
        this.results = results;
    }

    @Override
    public Object invoke(Object p1) {
        try {
            String name = (String) p1;
            JsonToken token = this.reader.peek();
            if (name.equals("js") && token == JsonToken.BEGIN_OBJECT) {
                JsonStreams.forEachField(this.reader, this);
            } else if ((name.equals("js") || name.equals("data")) && token == JsonToken.BEGIN_ARRAY) {
                JsonStreams.readArray(this.reader, new EntryParser(this.reader, this.channel, name, this.results));
            } else {
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without wrapping them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
