package app.iptv.provider;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;
import java.util.Map;

import app.event.CacheRecord;
import app.model.Channel2;
import app.util.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Field callback over the listings object of PlaylistLoader's answer: each field is a channel id
 * whose value is the array of that channel's programmes. The programmes of a channel that was
 * asked for go to the loader's callback; an unknown id, or a value that is no array, is skipped.
 */
public final class ChannelNeedsEpg extends Lambda implements Function1 {
    public final Map<String, Channel2> channelsById;
    public final JsonReader reader;
    public final PlaylistLoader loader;

    public ChannelNeedsEpg(Map<String, Channel2> channelsById, JsonReader reader, PlaylistLoader loader) {
        super(1);
        this.channelsById = channelsById;
        this.reader = reader;
        this.loader = loader;
    }

    @Override
    public Object invoke(Object key) {
        try {
            Channel2 channel = channelsById.get((String) key);
            if (channel == null || reader.peek() != JsonToken.BEGIN_ARRAY) {
                reader.skipValue();
            } else {
                readListings(loader, channel, reader);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Reads one channel's array of programmes and hands the valid ones to the loader's callback. */
    public static void readListings(PlaylistLoader loader, Channel2 channel, JsonReader reader) {
        ArrayList<CacheRecord> records = new ArrayList<>();
        JsonStreams.readArray(reader, new Function0<CacheRecord>() {
            @Override
            public CacheRecord invoke() {
                CacheRecord record = PlaylistLoader.parseChannel(loader, channel, reader);
                if (record != null) {
                    records.add(record);
                }
                return record;
            }
        });
        if (!records.isEmpty()) {
            loader.auth.onItems(channel, records);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
