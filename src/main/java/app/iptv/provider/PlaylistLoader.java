/*
 * Fetches guide data for a list of channels in one HTTP request and streams the JSON response.
 * buildUrl adds the API path and query parameters to the provider's base URI. fetchPlaylist
 * indexes the channels by String.valueOf(id), opens the response and walks the top-level object.
 * For the matched key it hands the nested object to ChannelNeedsEpg, which gets the channel map
 * and this loader. parseChannel builds one CacheRecord per programme for a given channel. A null
 * base URI or a null reader ends the fetch silently.
 */
package app.iptv.provider;

import app.epg2.LoadStatus;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import android.net.Uri;
import android.util.JsonReader;
import android.util.JsonToken;

import app.epg2.EpgLoader;
import app.event.CacheRecord;
import app.sync.PremiumState;
import app.util.JsonStreams;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.Channel2;
import net.ixleza.HttpClient;
import app.core.Dialogs;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PlaylistLoader {
    /**
     * Supplies the base URI, username and password for buildUrl.
     */
    public final XtreamProvider provider;
    public final LoadStatus requestFactory;
    public final EpgLoader.EpgCallback auth;


    public PlaylistLoader(XtreamProvider provider, LoadStatus requestFactory, EpgLoader.EpgCallback auth) {
        Dialogs.decodeStrings(-158203419902119L, -158216304804007L, -158242074607783L);
        this.provider = provider;
        this.requestFactory = requestFactory;
        this.auth = auth;
    }

    /**
     * Reads one programme of channel. Returns the record only when its start is positive, its end
     * strictly later and its title not blank. Example: start 3600 with end 4000 keeps it; end 3600
     * returns null.
     */
    public static final CacheRecord parseChannel(PlaylistLoader loader, Channel2 channel, JsonReader reader) {
        // loader is only null-checked and not otherwise used, so the method behaves like a plain
        // static parser.
        Objects.requireNonNull(loader);
        CacheRecord cache = new CacheRecord();
        // channelId is set before the fields are read, so every record carries its channel even if
        // its fields are skipped.
        cache.channelId = channel.id;
        JsonStreams.forEachField(reader, new CacheRecordReader(cache, reader));
        if (cache.startTime > 0L && cache.endTime > cache.startTime && !StringsKt.isBlank(cache.title)) {
            return cache;
        } else {
            return null;
        }
    }

    public final String buildUrl(List<Channel2> channels) {
        Uri uri = provider.getBaseUri();
        // Without a base URI no request can be formed, and fetchPlaylist then returns without
        // doing anything.
        if (uri == null) {
            return null;
        } else {
            Uri.Builder builder = uri.buildUpon();
            // The channel ids are joined with a decoded separator. A limit of -1 means
            // joinToString never truncates, so the "..." marker is never added.
            return builder.appendPath((String) ((Lazy) PremiumState.apiPathLazy).getValue())
                    .appendQueryParameter(strings.StringDecoder.decode(-158521247482023L), provider.getUsername())
                    .appendQueryParameter(strings.StringDecoder.decode(-158559902187687L), provider.getPassword())
                    .appendQueryParameter(strings.StringDecoder.decode(-158598556893351L), (String) ((Lazy) PremiumState.apiKeyLazy).getValue())
                    .appendQueryParameter(strings.StringDecoder.decode(-158628621664423L),
                            CollectionsKt.joinToString(channels, strings.StringDecoder.decode(-158671571337383L), "", "", -1, "...", ChannelKeySelector.INSTANCE))
                    .toString();
        }
    }

    public final void fetchPlaylist(List<Channel2> channels) {
        try {
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
            for (Channel2 channel : channels) {
                // The key uses String.valueOf, the same form as ChannelKeySelector, so ids in the
                // URL match the lookup keys. A null id becomes the text "null".
                String key = String.valueOf(channel.id);
                collection.add(new Pair<>(key, channel));
            }
            // If two channels share an id, toMap keeps the later one.
            final Map channelsById = MapsKt.toMap(collection);
            String url = buildUrl(channels);
            if (url == null) {
                return;
            }
            BufferedReader reader = HttpClient.openReader(HttpClient.INSTANCE, url, null, false, null, 14);
            // A null reader from HttpClient ends the fetch with no error and no data.
            if (reader != null) {
                try {
                    final JsonReader jsonReader = JsonStreams.createReader(reader);
                    try {
                        JsonStreams.forEachField(jsonReader, new Function1() {
                            @Override
                            public Object invoke(Object key) {
                                try {
                                    // Only the matched key is parsed, and every other top-level
                                    // value is skipped.
                                    if (androidx.fragment.app.n_2.f(-157206987489447L, -157237052260519L, (String) key)) {
                                        // An array at this key aborts the whole fetch with
                                        // StopParsingException. After both readers are closed, it
                                        // reaches the caller of fetchPlaylist.
                                        if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                                            throw new StopParsingException();
                                        }
                                        // The value is an object whose fields are handled by
                                        // ChannelNeedsEpg, using the id map and this loader.
                                        JsonStreams.forEachField(jsonReader, new ChannelNeedsEpg(channelsById, jsonReader, PlaylistLoader.this));
                                    } else {
                                        jsonReader.skipValue();
                                    }
                                    return Unit.INSTANCE;
                                } catch (Throwable thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }
                        });
                    } catch (Throwable thrown) {
                        // On failure each reader is passed to CloseableKt.closeFinally with the error, the inner
                        // JSON reader before the outer one, and the error is then rethrown.
                        CloseableKt.closeFinally(jsonReader, thrown);
                        throw thrown;
                    }
                    // On success, the JSON reader is closed first and then the underlying buffered
                    // reader.
                    CloseableKt.closeFinally(jsonReader, null);
                } catch (Throwable thrown) {
                    CloseableKt.closeFinally(reader, thrown);
                    throw thrown;
                }
                CloseableKt.closeFinally(reader, null);
            }
        } catch (Throwable thrown) {
            // Any failure, checked exceptions included, leaves through sneakyThrow without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Aborts parsing; skips capturing a stack trace.
    public static final class StopParsingException extends RuntimeException {
        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }

    /**
     * Shared stateless selector used by buildUrl's joinToString. It turns each channel into
     * String.valueOf(id).
     */
    public static final class ChannelKeySelector extends Lambda implements Function1 {
        public static final ChannelKeySelector INSTANCE;

        @Override
        public Object invoke(Object obj) {
            Channel2 channel = (Channel2)obj;
            strings.StringDecoder.decode(-157129678078119L);
            return String.valueOf(channel.id);
        }


        public ChannelKeySelector() {
            super(1);
        }
        static {
            INSTANCE = new ChannelKeySelector();
        }

    }
}
