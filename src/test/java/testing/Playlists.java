package testing;

import app.channel.ChannelLoader;
import app.core.Flags;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import app.model.Channel2;
import app.settings.AppSettings;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Loads an M3U playlist the way a '_playlist' provider entry made by the providers screen does:
 * the list is served on this machine, the entry saved and ChannelLoader run on it.
 */
public final class Playlists {
    public static final String ONE = "#EXTM3U\n#EXTINF:-1 tvg-id=\"one\" group-title=\"News\",First One\nhttp://127.0.0.1/1.ts\n";

    public static List<Channel2> load(String m3u) throws IOException {
        HttpServer server = serve(m3u);
        try {
            PlaylistRepository.Entry entry = save(server);
            Flags.bits |= 16;
            new ChannelLoader(null, true, 0L, 0L, true, entry, 0).run();
        } finally {
            server.stop(0);
        }
        return TaskExecutor.delayer.getChannels(null, false, true, false, false);
    }

    /** Serves m3u as /list.m3u on this machine; the caller stops the server. */
    public static HttpServer serve(String m3u) throws IOException {
        byte[] body = m3u.getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list.m3u", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Saves an active '_playlist' entry for the list that server serves, without loading it. */
    public static PlaylistRepository.Entry save(HttpServer server) {
        PlaylistRepository.Entry entry = new PlaylistRepository.Entry("_playlist", "Test list", null, null, null, null, null, null, 124);
        entry.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u";
        entry.active = true;
        if (!PlaylistRepository.instance.addOrUpdate(entry, AppSettings.Companion.getPreferences())) {
            throw new IllegalStateException("no provider serves '_playlist'");
        }
        return entry;
    }
}
