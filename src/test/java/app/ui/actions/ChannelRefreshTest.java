package app.ui.actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.channel.ChannelLoader;
import app.core.Flags;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import app.settings.PlayerActionMenus;
import app.settings.SettingsItems;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import testing.Screens;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;

/** Job B10: the providers screen's Refresh button reloads the active providers' channel lists. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRefreshTest {
    static final String HEAD = "#EXTM3U\n#EXTINF:-1 group-title=\"B10\",B10 One\nhttp://127.0.0.1/b10-1.ts\n";

    @Test
    public void refreshButtonReloadsChangedPlaylist() throws Exception {
        final String[] body = {HEAD};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/b10.m3u", exchange -> {
            byte[] bytes = body[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            PlaylistRepository.Entry entry = new PlaylistRepository.Entry("_playlist", "B10 list", null, null, null, null, null, null, 124);
            entry.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/b10.m3u";
            entry.active = true;
            entry.id = 9010; // unique: ids made within one second are equal
            PlaylistRepository.instance.addOrUpdate(entry, AppSettings.Companion.getPreferences());
            Flags.bits |= 16;
            new ChannelLoader(null, true, 0L, 0L, true, entry, 0).run();
            assertTrue(Screens.channelNames().contains("B10 One"));
            assertFalse(Screens.channelNames().contains("B10 Two"));

            SettingsItems.frequencyPref.set(4);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screens.idle();
            PlayerActionMenus.INSTANCE.openSettingsProvider(activity);
            Screens.idle();
            body[0] = HEAD + "#EXTINF:-1 group-title=\"B10\",B10 Two\nhttp://127.0.0.1/b10-2.ts\n";
            ShadowDialog.getLatestDialog().findViewById(R.id.manage_refresh).performClick();
            Dialog widget = ShadowDialog.getLatestDialog();
            for (int i = 0; i < 100 && widget.findViewById(R.id.btn_apply).getVisibility() != View.VISIBLE; i++) {
                Screens.idle();
            }
            assertTrue(widget.findViewById(R.id.btn_apply).getVisibility() == View.VISIBLE);
            String status = ((TextView) widget.findViewById(R.id.strings)).getText().toString();
            assertTrue(status, status.contains("B10 list\u20262"));
            for (int i = 0; i < 5 && !status.contains("1+1 channels  B10 list"); i++) {
                Screens.idle();
                status = ((TextView) widget.findViewById(R.id.strings)).getText().toString();
            }
            assertTrue(status, status.contains("1+1 channels  B10 list"));
            assertTrue(Screens.channelNames().toString(), Screens.channelNames().contains("B10 One") && Screens.channelNames().contains("B10 Two"));
        } finally {
            server.stop(0);
        }
    }
}
