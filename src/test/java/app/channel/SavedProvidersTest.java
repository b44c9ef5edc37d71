package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.core.Flags;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import app.model.Channel2;
import app.settings.AppSettings;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs B2 and B8: saved provider entries are read back as the app reads them at its start (ids,
 * addresses, active flags, attributes), and the loader sorts ("abc") and puts into one group
 * ("nocat") the channels of an entry whose attributes say so.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedProvidersTest {
    @Test
    public void entriesComeBackAfterRestartAndAttributesShapeTheirChannels() throws Exception {
        byte[] body = ("#EXTM3U\n#EXTINF:-1 group-title=\"H7 G1\",H7 Zeta\nhttp://127.0.0.1/z.ts\n"
                + "#EXTINF:-1 group-title=\"H7 G2\",h7 alpha\nhttp://127.0.0.1/a.ts\n"
                + "#EXTINF:-1,H7 Mid\nhttp://127.0.0.1/m.ts\n").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/h7s.m3u", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        SharedPreferences prefs = AppSettings.Companion.getPreferences();
        PlaylistRepository.Entry on = new PlaylistRepository.Entry("_playlist", "H7 Saved On", null, null, null, null, null, null, 124);
        on.id = 9781;
        on.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/h7s.m3u";
        on.active = true;
        on.attributes.put("abc", "1");
        on.attributes.put("nocat", "1");
        PlaylistRepository.Entry off = new PlaylistRepository.Entry("_playlist", "H7 Saved Off", null, null, null, null, null, null, 124);
        off.id = 9782;
        off.url = "http://127.0.0.1:1/off.m3u";
        PlaylistRepository.instance.addOrUpdate(on, prefs);
        PlaylistRepository.instance.addOrUpdate(off, prefs);

        // A restart: BaseApplication reads the saved entries from the default preferences, which
        // AppSettings holds (kept from the first application made in this JVM).
        PlaylistRepository.instance.load(prefs);
        PlaylistRepository.Entry on2 = PlaylistRepository.instance.findEntryById(9781, true);
        assertNotNull(on2);
        assertFalse(on2 == on);
        assertEquals("H7 Saved On", on2.name);
        assertEquals(on.url, on2.url);
        assertEquals("1", on2.attributes.get("abc"));
        assertSame(on2, on2.getPlayback().config);
        PlaylistRepository.Entry off2 = PlaylistRepository.instance.findEntryById(9782, false);
        assertEquals("H7 Saved Off", off2.name);
        assertFalse(off2.active);
        assertFalse(PlaylistRepository.instance.getEntries(true).contains(off2));

        try {
            Flags.bits |= 16;
            new ChannelLoader(null, true, 0L, 0L, true, on2, 0).run();
        } finally {
            server.stop(0);
        }
        List<String> names = new ArrayList<>();
        for (Channel2 channel : TaskExecutor.delayer.getChannels(null, false, true, false, false)) {
            if (channel.sourceIndex == 9781) {
                names.add(channel.name);
                assertEquals("H7 Saved On", channel.group.name);
            }
        }
        assertEquals("[h7 alpha, H7 Mid, H7 Zeta]", names.toString());
    }
}
