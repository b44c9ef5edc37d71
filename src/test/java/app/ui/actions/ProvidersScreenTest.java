package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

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
import studio.daldefen.ottnavigator.EditProviderActivity;
import studio.daldefen.ottnavigator.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs B1 and B8: the providers screen lists the stored sources; a row's sheet edits, deactivates,
 * activates and deletes its source, and its channels leave and come back with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvidersScreenTest {
    @Test
    public void providersScreenListsEntriesAndRowDeactivatesAndDeletes() throws Exception {
        byte[] m3u = "#EXTM3U\n#EXTINF:-1 group-title=\"B8\",B8 One\nhttp://127.0.0.1/b8.ts\n".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/b8.m3u", exchange -> {
            exchange.sendResponseHeaders(200, m3u.length);
            exchange.getResponseBody().write(m3u);
            exchange.close();
        });
        server.start();
        try {
            showAndUse(server.getAddress().getPort());
        } finally {
            server.stop(0);
        }
    }

    void showAndUse(int port) throws Exception {
        SettingsItems.frequencyPref.set(4);
        PlaylistRepository.Entry entry = new PlaylistRepository.Entry("_playlist", "B8 list", null, null, null, null, null, null, 124);
        entry.url = "http://127.0.0.1:" + port + "/b8.m3u";
        entry.active = true;
        entry.id = 9108; // unique: ids made within one second are equal
        PlaylistRepository.instance.addOrUpdate(entry, AppSettings.Companion.getPreferences());
        Flags.bits |= 16;
        new ChannelLoader(null, true, 0L, 0L, true, entry, 0).run();
        assertTrue(Screens.channelNames().contains("B8 One"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();

        // The settings' providers entry, as HomeFragment's ShowRunnable opens it.
        PlayerActionMenus.INSTANCE.openSettingsProvider(activity);
        Screens.idle();
        Dialog screen = ShadowDialog.getLatestDialog();
        assertTrue(screen.isShowing());
        ListView list = screen.findViewById(R.id.providers_screen_list);
        int row = rowOf(list, "B8 list");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.manage_refresh).getVisibility());

        // The left key (here on the back button, which shares the list's key handler) leaves the
        // screen for the settings.
        assertTrue(screen.findViewById(R.id.manage_back_icon).requestFocus());
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
        Screens.idle();
        assertFalse(screen.isShowing());
        assertTrue(Screens.sheetShows(activity.getString(R.string.settings_provider)));
        ShadowDialog.getLatestDialog().findViewById(R.id.back).performClick();
        Screens.idle();
        PlayerActionMenus.INSTANCE.openSettingsProvider(activity);
        Screens.idle();
        screen = ShadowDialog.getLatestDialog();
        list = screen.findViewById(R.id.providers_screen_list);
        row = rowOf(list, "B8 list");

        list.performItemClick(null, row, row);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.btn_provider_edit));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditProviderActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(String.valueOf(entry.id), edit.getStringExtra("prov_id"));
        // The editor's fragment reads its arguments under hidden keys (ProviderEditFragment), so
        // the test stops at the start of EditProviderActivity.

        list.performItemClick(null, row, row);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.btn_provider_deactivate));
        assertFalse(find("B8 list").active);
        assertFalse(Screens.channelNames().contains("B8 One"));

        row = rowOf(list, "B8 list");
        list.performItemClick(null, row, row);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.btn_provider_activate));
        Dialog widget = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 20 && widget.findViewById(R.id.btn_apply).getVisibility() != View.VISIBLE; i++) {
            Screens.idle();
        }
        widget.findViewById(R.id.btn_apply).performClick();
        Screens.idle();
        assertTrue(find("B8 list").active);
        assertTrue(Screens.channelNames().contains("B8 One"));

        row = rowOf(list, "B8 list");
        list.performItemClick(null, row, row);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.btn_provider_delete));
        Screens.clickSheetItem(activity.getString(R.string.yes));
        assertEquals(null, find("B8 list"));
        assertEquals(-1, indexOf(list, "B8 list"));
        for (int i = 0; i < 5 && Screens.channelNames().contains("B8 One"); i++) {
            Screens.idle();
        }
        assertFalse(Screens.channelNames().contains("B8 One"));
    }

    static PlaylistRepository.Entry find(String name) {
        for (PlaylistRepository.Entry e : PlaylistRepository.instance.getEntries(false)) {
            if (name.equals(e.name)) {
                return e;
            }
        }
        return null;
    }

    static int indexOf(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((PlaylistRepository.Entry) list.getAdapter().getItem(i)).name)) {
                return i;
            }
        }
        return -1;
    }

    static int rowOf(ListView list, String name) {
        int row = indexOf(list, name);
        assertTrue(name + " listed", row >= 0);
        return row;
    }
}
