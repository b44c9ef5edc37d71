package app.iptv.provider;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.channel.ChannelLoader;
import app.core.Flags;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import app.model.Channel2;
import app.settings.AppSettings;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import studio.daldefen.ottnavigator.App;

/**
 * Job B5: a Stalker portal entry opens a session as a MAG box: handshake with the MAC cookie, then
 * the device profile under the session's token, then the portal's genres and channels.
 */
@RunWith(RobolectricTestRunner.class)
public class StalkerPortalTest {
    @Test
    public void portalSessionOpensWithMacAndToken() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        List<String> requests = openPortal(query -> query.contains("action=handshake")
                ? "{\"js\":{\"token\":\"B5TOKEN\",\"random\":\"r1\"}}" : "{\"js\":{}}");
        assertTrue(requests.toString(), requests.size() >= 2);
        String handshake = requests.get(0);
        assertTrue(handshake, handshake.startsWith("/stalker_portal/server/load.php?type=stb&action=handshake"));
        assertTrue(handshake, handshake.contains("mac=00%3A1A%3A79%3A00%3A00%3AB5"));
        assertTrue(handshake, handshake.endsWith("| null"));
        String profile = requests.get(1);
        assertTrue(profile, profile.contains("action=get_profile") && profile.contains("random=r1"));
        assertTrue(profile, profile.endsWith("| Bearer B5TOKEN"));
        for (String request : requests.subList(2, requests.size())) {
            assertTrue(request, request.endsWith("| Bearer B5TOKEN"));
        }
    }

    /** A portal that refuses every request after the handshake, as one does for an unregistered box. */
    @Test
    public void refusedProfileEndsTheSessionAttempt() throws Exception {
        List<String> requests = openPortal(query -> query.contains("action=handshake")
                ? "{\"js\":{\"token\":\"B5TOKEN\"}}" : "Authorization failed.");
        assertTrue(requests.toString(), requests.size() < 10);
    }

    /**
     * A portal that lists one genre and one channel with a logo address. Its field names are the
     * hidden strings as this build's decoder gives them (their key digits).
     */
    @Test
    public void portalChannelKeepsItsLogo() throws Exception {
        openPortal(query -> query.contains("action=handshake") ? "{\"js\":{\"token\":\"B5TOKEN\"}}"
                : query.contains("-140263341506727=-140284816343207")
                ? "{\"-147015030096039\":[{\"-147027914997927\":\"B5 Genre\",\"-147040799899815\":\"1\",\"-147066569703591\":\"0\"}]}"
                : query.contains("action=get_all_channels")
                ? "{\"js\":{\"data\":[{\"-145065114943655\":\"7\",\"-145077999845543\":\"1\",\"-145129539453095\":\"B5 Channel\","
                        + "\"-145151014289575\":\"http://127.0.0.1/b5.ts\",\"-145254093504679\":\"http://127.0.0.1/b5.png\"}]}}"
                : "{\"js\":{}}");
        Channel2 channel = null;
        for (Channel2 each : TaskExecutor.delayer.getChannels(null, false, true, false, false)) {
            channel = "B5 Channel".equals(each.name) ? each : channel;
        }
        assertNotNull("the portal's channel did not load", channel);
        assertTrue(String.valueOf(channel.logo), channel.logo != null && channel.logo.endsWith("/b5.png"));
    }

    /** Loads a Stalker portal entry against a local portal whose replies answer gives, and returns the requests. */
    private static List<String> openPortal(Function<String, String> answer) throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getRawQuery());
            requests.add(exchange.getRequestURI().getPath() + "?" + query + " | " + exchange.getRequestHeaders().getFirst("Cookie")
                    + " | " + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = answer.apply(query).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // As the editor saves a Stalker portal: the portal address and the MAC in the token field.
            PlaylistRepository.Entry entry = new PlaylistRepository.Entry("_stalker", "B5 portal", null, null, null, null, null, null, 124);
            entry.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/stalker_portal/c/";
            entry.token = "00:1A:79:00:00:B5";
            entry.active = true;
            PlaylistRepository.instance.addOrUpdate(entry, AppSettings.Companion.getPreferences());
            Flags.bits |= 16;
            new ChannelLoader(null, true, 0L, 0L, true, entry, 0).run();
        } finally {
            server.stop(0);
        }
        return requests;
    }
}
