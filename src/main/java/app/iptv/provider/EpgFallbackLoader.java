package app.iptv.provider;

import android.net.Uri;
import android.util.JsonReader;
import android.util.JsonToken;

import api.ApiStrings;
import app.event.CacheRecord;
import app.model.Channel2;
import app.scheduler.AppScheduler;
import app.util.JsonStreams;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.ixleza.HttpClient;

import java.io.BufferedReader;
import java.util.ArrayList;

/**
 * Loads one channel's programmes when the server does not answer the list request of
 * PlaylistLoader: it asks the player API for the channel's listings by its stream id, reads the
 * array under the same key that PlaylistLoader reads with PlaylistLoader.parseChannel, and hands
 * the records to the loader's callback. A failure is logged and leaves the channel without
 * programmes.
 */
public final class EpgFallbackLoader extends Lambda implements Function1 {
    public final PlaylistLoader loader;

    public EpgFallbackLoader(PlaylistLoader loader) {
        super(1);
        this.loader = loader;
    }

    @Override
    public Object invoke(Object value) {
        Channel2 channel = (Channel2) value;
        XtreamProvider provider = loader.provider;
        Uri uri = provider.getBaseUri();
        if (uri == null) {
            return Unit.INSTANCE;
        }
        String url = uri.buildUpon().appendPath((String) ((Lazy) ApiStrings.playerApiPath).getValue())
                .appendQueryParameter("username", provider.getUsername())
                .appendQueryParameter("password", provider.getPassword())
                .appendQueryParameter("action", (String) ((Lazy) ApiStrings.actionChannelEpg).getValue())
                .appendQueryParameter("stream_id", channel.streamId).toString();
        ArrayList<CacheRecord> records = new ArrayList<>();
        try (BufferedReader reader = HttpClient.openReader(HttpClient.INSTANCE, url, null, false, null, 14)) {
            if (reader == null) {
                return Unit.INSTANCE;
            }
            JsonReader json = JsonStreams.createReader(reader);
            json.setLenient(true);
            JsonStreams.forEachField(json, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String key) {
                    try {
                        if (androidx.fragment.app.n_2.f(-157206987489447L, -157237052260519L, key)
                                && json.peek() == JsonToken.BEGIN_ARRAY) {
                            JsonStreams.readArray(json, new Function0<CacheRecord>() {
                                @Override
                                public CacheRecord invoke() {
                                    CacheRecord record = PlaylistLoader.parseChannel(loader, channel, json);
                                    if (record != null) {
                                        records.add(record);
                                    }
                                    return record;
                                }
                            });
                        } else {
                            json.skipValue();
                        }
                        return Unit.INSTANCE;
                    } catch (java.io.IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
        if (!records.isEmpty()) {
            loader.auth.onItems(channel, records);
        }
        return Unit.INSTANCE;
    }
}
