package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.Flags;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import app.model.Channel2;
import app.settings.AppSettings;
import app.channel.ChannelLoader;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import studio.daldefen.ottnavigator.App;

/** Job B2: a '_playlist' provider by URL is saved and the channels of its M3U load into the store. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistProviderTest {
    @Test
    public void m3uPlaylistByUrlLoadsChannels() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        byte[] m3u = ("#EXTM3U\n#EXTINF:-1 tvg-id=\"one\" group-title=\"News\",First One\nhttp://127.0.0.1/1.ts\n"
                + "#EXTINF:-1 tvg-id=\"two\" group-title=\"Sport\",Second Two\nhttp://127.0.0.1/2.ts\n").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list.m3u", exchange -> {
            exchange.sendResponseHeaders(200, m3u.length);
            exchange.getResponseBody().write(m3u);
            exchange.close();
        });
        server.start();
        try {
            // As ApplyProviderWidget.ApplyTask does for an entry made by the providers screen.
            PlaylistRepository.Entry entry = new PlaylistRepository.Entry("_playlist", "Test list", null, null, null, null, null, null, 124);
            entry.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u";
            entry.active = true;
            assertTrue(PlaylistRepository.instance.addOrUpdate(entry, AppSettings.Companion.getPreferences()));
            Flags.bits |= 16;
            new ChannelLoader(null, true, 0L, 0L, true, entry, 0).run();
            List<String> names = new ArrayList<>();
            for (Channel2 channel : TaskExecutor.delayer.getChannels(null, false, true, false, false)) {
                names.add(channel.name);
            }
            assertTrue(names.toString(), names.contains("First One") && names.contains("Second Two"));
            assertEquals(2, names.size());
        } finally {
            server.stop(0);
        }
    }
}
