package app.channel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.Flags;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

/**
 * Job B10: when a provider's server answers 404 or cannot be reached, the loader keeps the
 * provider's last channels from its backup (with the backup setting on) and tells so; without the
 * setting its channels go.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadErrorsTest {
    int status = 200;
    final List<String> log = new ArrayList<>();

    @After
    public void settingOff() {
        AppSettings.REUSE_CACHE.set(null);
    }

    @Test
    public void failingServerKeepsBackupChannels() throws Exception {
        byte[] body = "#EXTM3U\n#EXTINF:-1 group-title=\"H7\",H7 Kept\nhttp://127.0.0.1/h7kept.ts\n".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/h7.m3u", exchange -> {
            exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
            if (status == 200) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        PlaylistRepository.Entry entry = new PlaylistRepository.Entry("_playlist", "H7 errors", null, null, null, null, null, null, 124);
        entry.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/h7.m3u";
        entry.active = true;
        entry.id = 9771;
        PlaylistRepository.instance.addOrUpdate(entry, AppSettings.Companion.getPreferences());
        AppSettings.REUSE_CACHE.set(true);
        try {
            load(entry);
            assertTrue(Screens.channelNames().contains("H7 Kept"));
            status = 404;
            load(entry);
            assertTrue(log.toString(), Screens.channelNames().contains("H7 Kept") && entry.pinned);
            assertTrue(log.toString(), log.toString().contains("H7 errors…reused 1 channels from cache"));
        } finally {
            server.stop(0);
        }
        log.clear();
        load(entry);
        assertTrue(log.toString(), Screens.channelNames().contains("H7 Kept") && entry.pinned);

        AppSettings.REUSE_CACHE.set(false);
        load(entry);
        assertFalse(Screens.channelNames().contains("H7 Kept"));
        assertTrue(log.toString(), log.toString().contains("H7 errors…ERR"));
    }

    void load(PlaylistRepository.Entry entry) {
        Flags.bits |= 16;
        kotlin.jvm.functions.Function1<String, Unit> logger = line -> {
            log.add(line);
            return Unit.INSTANCE;
        };
        new ChannelLoader(logger, true, 0L, 0L, true, entry, 0).run();
    }
}
