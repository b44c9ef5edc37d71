package app.iptv.provider;

import android.util.JsonReader;
import android.util.JsonToken;

import api.ApiStrings;
import app.event.CacheRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Field callback that fills a CacheRecord from one programme of a listing: start and end in
 * seconds since the epoch (stored in milliseconds), title and description. Every other field,
 * and a null value, is skipped, so the reader stays on the next field name.
 */
public final class CacheRecordReader extends Lambda implements Function1 {
    public final CacheRecord record;
    public final JsonReader reader;

    public CacheRecordReader(CacheRecord record, JsonReader reader) {
        super(1);
        this.record = record;
        this.reader = reader;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String field = (String) obj;
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if (field.equals(ApiStrings.listingStart.getValue())) {
                record.startTime = reader.nextLong() * 1000L;
            } else if (field.equals(ApiStrings.listingEnd.getValue())) {
                record.endTime = reader.nextLong() * 1000L;
            } else if (field.equals(ApiStrings.listingTitle.getValue())) {
                record.title = reader.nextString();
            } else if (field.equals(ApiStrings.listingDescription.getValue())) {
                record.description = reader.nextString();
            } else {
                reader.skipValue();
            }
            return Unit.INSTANCE;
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
