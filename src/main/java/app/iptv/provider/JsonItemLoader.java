/*
 * Loads one channel's JSON document and feeds its top-level fields to ChannelItemReader. The
 * loader builds the address for a single-channel list, and a missing address or reader ends the
 * call quietly. Otherwise the JSON reader and then the underlying reader are closed, on failure
 * too, before any error is rethrown unchecked.
 */
package app.iptv.provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.io.BufferedReader;
import java.util.Collections;

import app.io.AppUtil;
import app.model.Channel2;
import strings.StringDecoder;
import app.util.JsonStreams;
import net.ixleza.HttpClient;

public final class JsonItemLoader extends Lambda implements Function1 {
    public final PlaylistLoader loader;

    public JsonItemLoader(PlaylistLoader playlistLoader) {
        super(1);
        this.loader = playlistLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Channel2 channel2 = (Channel2) obj;
            StringDecoder.decode(-157155447881895L);
            PlaylistLoader playlistLoader = this.loader;
            String url = playlistLoader.buildUrl(Collections.singletonList(channel2));
            // No address could be built for this channel, so nothing is fetched.
            if (url == null) {
                return Unit.INSTANCE;
            }
            HttpClient httpClient = HttpClient.INSTANCE;
            BufferedReader bufferedReader = HttpClient.openReader(httpClient, url, null, false, null, 14);
            // A null reader means the request gave nothing to read; the call returns without
            // error.
            if (bufferedReader == null) {
                return Unit.INSTANCE;
            }
            try {
                JsonStreams jsonStreams = JsonStreams.INSTANCE;
                JsonReader jsonReader = JsonStreams.createReader(bufferedReader);
                try {
                    ChannelItemReader channelItemReader = new ChannelItemReader(jsonReader, playlistLoader, channel2);
                    JsonStreams.forEachField(jsonReader, channelItemReader);
                } catch (Throwable th) {
                    // The finally block closes the JSON reader with the failure at hand, and the
                    // same throwable then reaches the outer handler.
                    try {
                        throw th;
                    } finally {
                        AppUtil.closeQuietly(jsonReader, th);
                    }
                }
                AppUtil.closeQuietly(jsonReader, null);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // The outer handler closes the underlying reader as well before rethrowing.
                    AppUtil.closeQuietly(bufferedReader, th);
                }
            }
            AppUtil.closeQuietly(bufferedReader, null);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
