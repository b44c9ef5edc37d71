package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

/** Job F3: the TV guide tile opens the guide grid; the channel's programme on now tunes to it. */
@RunWith(RobolectricTestRunner.class)
public class TvGuideTest {
    @Test
    public void guideTileShowsGridAndNowProgrammeTunes() throws Exception {
        Channel2 channel = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"F3 Group\",F3 Channel\nhttp://127.0.0.1/f3.ts\n")) {
            channel = "F3 Channel".equals(c.name) ? c : channel;
        }
        assertNotNull(channel);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        View screen = activity.getWindow().getDecorView();
        Taps.tap(Taps.layOut(screen), activity.getString(R.string.menu_tv_guide));
        // The grid's row of the channel holds its programme on now; without a guide, the placeholder.
        // The arrows beside the group name step through the groups, up to the channel's own.
        for (int i = 0; i < 50 && Taps.findText(Taps.dialog(), "F3 Group") == null; i++) {
            Taps.dialog().findViewById(R.id.btn_next).performClick();
            Taps.idle();
        }
        View row = Taps.findText(Taps.dialog(), "F3 Channel");
        assertNotNull(row);
        while (row.findViewById(R.id.channel_epg_elements) == null) {
            row = (View) row.getParent();
        }
        Taps.tap(row.findViewById(R.id.channel_epg_elements), activity.getString(R.string.no_teleguide));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no player was started", started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(channel.id, started.getStringExtra("channel"));
        // mode true is live (session state 0).
        assertTrue(started.getBooleanExtra("mode", false));
    }
}
