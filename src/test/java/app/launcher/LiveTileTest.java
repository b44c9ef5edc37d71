package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.util.Collections;

import app.core.LiveFragment;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.settings.AppSettings;
import app.settings.SettingsItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Playlists;
import testing.Taps;

/** Job C4: the Live tile opens the live screen: groups, channels with their current programme, and a pick plays. */
@RunWith(RobolectricTestRunner.class)
public class LiveTileTest {
    @Test
    public void liveTileListsChannelsWithProgrammeAndPlaysPick() throws Exception {
        Channel2 channel = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"C4 Group\",C4 Channel\nhttp://127.0.0.1/c4.ts\n")) {
            channel = "C4 Channel".equals(c.name) ? c : channel;
        }
        assertNotNull(channel);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        View screen = activity.getWindow().getDecorView();

        Taps.tap(Taps.layOut(screen), activity.getString(R.string.menu_live));
        assertTrue(activity.getActiveFragment().getContentFragment() instanceof LiveFragment);
        Taps.tap(Taps.layOut(screen), "C4 Group");
        // Each channel row shows the programme on now; without a guide, its placeholder.
        String row = "C4 Channel \u2014 " + activity.getString(R.string.no_teleguide);
        Taps.tap(Taps.layOut(screen), row);
        Taps.tap(Taps.layOut(screen), row);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no player was started", started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(channel.id, started.getStringExtra("channel"));
    }

    /** A saved playlist whose channels are not loaded yet: the live screen loads it, then lists its groups. */
    @Test
    public void liveScreenLoadsSavedPlaylistFirst() throws Exception {
        HttpServer server = Playlists.serve("#EXTM3U\n#EXTINF:-1 group-title=\"C4 Late Group\",C4 Late\nhttp://127.0.0.1/late.ts\n");
        try {
            Playlists.save(server);
            SettingsItems.frequencyPref.set(4);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Taps.idle();
            // The start's own load has come in; the list is emptied as though it had not yet.
            TaskExecutor.delayer.apply(Collections.emptyList(), false);
            View screen = activity.getWindow().getDecorView();

            Taps.tap(Taps.layOut(screen), activity.getString(R.string.menu_live));
            String ok = activity.getString(android.R.string.ok);
            for (int i = 0; i < 20 && Taps.find(Taps.dialog(), ok) == null; i++) {
                Taps.idle();
            }
            Taps.tap(Taps.dialog(), ok);
            Taps.idle();
            assertNotNull("the loaded group is not listed", Taps.find(Taps.layOut(screen), "C4 Late Group"));
        } finally {
            server.stop(0);
        }
    }
}
