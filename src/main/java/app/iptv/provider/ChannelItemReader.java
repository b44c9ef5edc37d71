package app.iptv.provider;

import android.util.JsonReader;
import android.util.JsonToken;

import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Field callback over the answer to JsonItemLoader's request for one channel: the array under the
 * listings key holds that channel's programmes, which go to the loader's callback. Every other
 * value is skipped.
 */
public final class ChannelItemReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final PlaylistLoader loader;
    public final Channel2 channel;

    public ChannelItemReader(JsonReader reader, PlaylistLoader loader, Channel2 channel) {
        super(1);
        this.reader = reader;
        this.loader = loader;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object key) {
        try {
            if (androidx.fragment.app.n_2.f(-157206987489447L, -157237052260519L, (String) key)
                    && reader.peek() == JsonToken.BEGIN_ARRAY) {
                ChannelNeedsEpg.readListings(loader, channel, reader);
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
