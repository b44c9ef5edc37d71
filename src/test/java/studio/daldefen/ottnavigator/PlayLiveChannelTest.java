package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.channel.ChannelLoader;
import app.core.Flags;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import app.model.Channel2;
import app.playback.MediaPlayerController;
import app.settings.AppSettings;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job D1: a channel of an M3U provider opens in PlayerActivity, and the player plays its URL. */
@RunWith(RobolectricTestRunner.class)
public class PlayLiveChannelTest {
    @Test
    public void liveChannelPlays() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        byte[] m3u = "#EXTM3U\n#EXTINF:-1 tvg-id=\"one\" group-title=\"News\",First One\nhttp://127.0.0.1/1.ts\n".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list.m3u", exchange -> {
            exchange.sendResponseHeaders(200, m3u.length);
            exchange.getResponseBody().write(m3u);
            exchange.close();
        });
        server.start();
        try {
            PlaylistRepository.Entry entry = new PlaylistRepository.Entry("_playlist", "Test list", null, null, null, null, null, null, 124);
            entry.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u";
            entry.active = true;
            assertTrue(PlaylistRepository.instance.addOrUpdate(entry, AppSettings.Companion.getPreferences()));
            Flags.bits |= 16;
            new ChannelLoader(null, true, 0L, 0L, true, entry, 0).run();
        } finally {
            server.stop(0);
        }
        Channel2 channel = TaskExecutor.delayer.getChannels(null, false, true, false, false).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("channel", channel.id);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        for (int i = 0; i < 20; i++, Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        MediaPlayerController controller = (MediaPlayerController) activity.getPlayer(); // the ExoPlayer stand-in's owner
        assertNotNull("no player was built", controller.player);
        assertEquals("http://127.0.0.1/1.ts", String.valueOf(controller.player.getCurrentMediaItem().uri));
        assertEquals(3, controller.player.getPlaybackState());
        assertTrue(controller.player.getPlayWhenReady());
    }
}
