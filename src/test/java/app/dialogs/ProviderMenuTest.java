package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.channel.ChannelLoader;
import app.core.BaseApplication;
import app.core.Flags;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import app.settings.SettingsItems;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import testing.Premium;
import testing.Screens;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import studio.daldefen.ottnavigator.MainActivity;

/** Job B11: the main menu's provider quick switch lists one provider's channels, all again, or several. */
@RunWith(RobolectricTestRunner.class)
public class ProviderMenuTest {
    @After
    public void unpaid() {
        BaseApplication.getInstance().appSettings.adsEnabled = false;
        SettingsItems.enablePref.set(null);
    }

    @Test
    public void quickSwitchListsOneProviderThenAll() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (String name : new String[] {"a", "b", "c"}) {
            byte[] body = ("#EXTM3U\n#EXTINF:-1 group-title=\"B11\",B11 " + name + "\nhttp://127.0.0.1/b11" + name + ".ts\n").getBytes(StandardCharsets.UTF_8);
            server.createContext("/" + name + ".m3u", exchange -> {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        server.start();
        try {
            PlaylistRepository.Entry b = null;
            PlaylistRepository.Entry c = null;
            for (String name : new String[] {"a", "b", "c"}) {
                PlaylistRepository.Entry entry = new PlaylistRepository.Entry("_playlist", "B11 list " + name, null, null, null, null, null, null, 124);
                entry.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name + ".m3u";
                entry.active = true;
                entry.id = 9110 + name.charAt(0); // unique: ids made within one second are equal
                PlaylistRepository.instance.addOrUpdate(entry, AppSettings.Companion.getPreferences());
                Flags.bits |= 16;
                new ChannelLoader(null, true, 0L, 0L, true, entry, 0).run();
                b = name.equals("b") ? entry : b;
                c = entry;
            }
            assertTrue(Screens.channelNames().toString(), Screens.channelNames().containsAll(List.of("B11 a", "B11 b", "B11 c")));

            SettingsItems.frequencyPref.set(4);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screens.afterStart();
            AppSettings.QUICK_PROVIDER_SWITCH.set(true);
            // The quick switch is a premium feature: the test itself sets premium on.
            Premium.grant();
            MainMenu.INSTANCE.showMenu(activity, null, null, false);
            Screens.idle();
            Screens.clickSheetItem(activity.getString(player.unott.R.string.menu_qs_provider));
            Screens.clickSheetItem(b.name);
            List<String> names = listed();
            assertTrue(names.toString(), names.contains("B11 b"));
            assertFalse(names.toString(), names.contains("B11 a"));

            MainMenu.INSTANCE.showMenu(activity, null, null, false);
            Screens.idle();
            Screens.clickSheetItem(activity.getString(player.unott.R.string.menu_qs_provider));
            Screens.clickSheetItem(activity.getString(player.unott.R.string.menu_qs_provider_all));
            assertTrue(listed().containsAll(List.of("B11 a", "B11 b", "B11 c")));

            // Several: all start checked; unchecking c leaves a and b.
            MainMenu.INSTANCE.showMenu(activity, null, null, false);
            Screens.idle();
            Screens.clickSheetItem(activity.getString(player.unott.R.string.menu_qs_provider));
            Screens.clickSheetItem(activity.getString(player.unott.R.string.menu_qs_provider_multiple));
            Screens.clickSheetItem(c.name);
            Screens.clickSheetItem(activity.getString(player.unott.R.string.settings_provider_select_apply));
            names = listed();
            assertTrue(names.toString(), names.containsAll(List.of("B11 a", "B11 b")));
            assertFalse(names.toString(), names.contains("B11 c"));
        } finally {
            server.stop(0);
        }
    }

    /** The channels lists show: hidden ones and those of providers not chosen left out. */
    static List<String> listed() {
        List<String> names = new ArrayList<>();
        for (Channel2 channel : ChannelQuery.getChannels(TaskExecutor.delayer, null, false, false, false, false, 31)) {
            names.add(channel.name);
        }
        return names;
    }
}
