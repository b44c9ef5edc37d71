package app.playlist;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.coroutines.AppUtils;
import app.launch.PlaylistRepository;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;
import app.util.RequestBuilder;
import net.ixleza.HttpClient;

/**
 * The items of one category of a provider: the M3U playlist at a request's address, read as
 * PlaylistParser reads it, asked for with the provider's user agent ("ua" attribute) when it has one.
 */
public final class PlaylistListing {
    public final PlaylistRepository.Entry config;

    public PlaylistListing(PlaylistRepository.Entry config) {
        this.config = config;
    }

    /** The items at the request's address; none when it cannot be read. */
    public List<ChannelItem> parse(RequestBuilder request) {
        String url = request.toString();
        String userAgent = AppUtils.trimOrNull(this.config.attributes.get("ua"));
        Map<String, String> headers = userAgent == null ? null : Collections.singletonMap("User-Agent", userAgent);
        try {
            BufferedReader reader = HttpClient.openReader(HttpClient.INSTANCE, url, headers, false, null, 12);
            if (reader == null) {
                return new ArrayList<>();
            }
            try {
                return PlaylistParser.read(reader, url);
            } finally {
                reader.close();
            }
        } catch (Exception error) {
            AppScheduler.INSTANCE.logError(error, url);
            return new ArrayList<>();
        }
    }
}
