package app.backup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.settings.AppSettings;
import app.settings.ScreenState;
import app.settings.SettingsItems;
import app.settings.ShareAction;
import app.settings.UrlAction;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Playlists;
import testing.Screens;
import testing.SettingsSheets;

/**
 * Job K4: the settings go to a URL of the user's own server and come back from it; a URL nobody
 * answers, or one without a scheme, shows the error.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupUrlTest {
    @Test
    public void backupToUrlAndRestoreFromUrl() throws Exception {
        AppSettings.Companion.reload(); // the preferences of this test's application
        Playlists.load(Playlists.ONE); // a provider, so the start opens no provider sheet
        SettingsItems.frequencyPref.set(4);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsSheets.idle();
        UrlAction.INSTANCE.invoke(new ScreenState(activity));
        SettingsSheets.enterText("127.0.0.1/backup"); // no scheme
        SettingsSheets.enterText("");
        await(activity, R.string.error_occurred);
        AtomicReference<byte[]> stored = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/backup", exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) stored.set(exchange.getRequestBody().readAllBytes());
            byte[] body = "POST".equals(exchange.getRequestMethod()) ? new byte[0] : stored.get();
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/backup";
        try {
            AppSettings.Companion.set(AppSettings.playDenyStatus, true);
            UrlAction.INSTANCE.invoke(new ScreenState(activity)); // the "save to URL" row
            SettingsSheets.enterText(url);
            SettingsSheets.enterText(""); // no password
            await(activity, R.string.action_complete);
            assertTrue(new String(stored.get(), "UTF-8").startsWith("0>"));

            AppSettings.Companion.set(AppSettings.playDenyStatus, false);
            ShareAction.INSTANCE.invoke(new ScreenState(activity)); // the "load from URL" row
            SettingsSheets.enterText(url);
            await(activity, R.string.pla_act_prop_channel); // the choices of what to restore
            SettingsSheets.click(activity.getString(R.string.menu_settings));
            for (int i = 0; i < 100 && !AppSettings.playDenyStatus.isEnabled(); i++) SettingsSheets.idle();
            assertTrue(AppSettings.playDenyStatus.isEnabled());
        } finally {
            server.stop(0);
        }
        ShareAction.INSTANCE.invoke(new ScreenState(activity));
        SettingsSheets.enterText(url); // the server is gone
        await(activity, R.string.error_occurred);
    }

    private static void await(Activity activity, int text) throws InterruptedException {
        for (int i = 0; i < 100 && Screens.find(activity, activity.getString(text)) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull(Screens.texts(activity), Screens.find(activity, activity.getString(text)));
    }
}
