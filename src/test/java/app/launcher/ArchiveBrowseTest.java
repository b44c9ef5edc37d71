package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.core.BrowseFragment;
import app.dialogs.MainMenu;
import app.event.CacheRecord;
import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.settings.SettingsItems;
import app.sync.TimeFormat;

import com.facebook.imageutils.c_2;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Playlists;
import testing.Premium;
import testing.Taps;

/**
 * Job E1: a programme played from the archive is listed in the Archive section and plays again from
 * there in archive mode; a past programme tapped in the Live dialog plays from the archive.
 */
@RunWith(RobolectricTestRunner.class)
public class ArchiveBrowseTest {
    @Test
    public void archivedProgrammeIsBrowsedAndPlaysFromArchive() throws Exception {
        Channel2 channel = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 catchup-days=\"2\" group-title=\"E1 Group\",E1 Channel\nhttp://127.0.0.1/e1.ts\n")) {
            channel = "E1 Channel".equals(c.name) ? c : channel;
        }
        assertNotNull(channel);
        SettingsItems.frequencyPref.set(4);
        AppSettings.leftButtonPref.set(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        View screen = activity.getWindow().getDecorView();
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.menu_live));
        Taps.tap(Taps.dialog(), "E1 Group");
        Taps.tap(Taps.dialog(), "E1 Channel");
        Taps.tap(Taps.dialog(), "E1 Channel");
        shadowOf(activity).getNextStartedActivity();
        // The channel's programme on now, replayed from its archive through Recent channels (a
        // premium entry: this test sets premium itself).
        Premium.grant();
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.category_recent_channels));
        Taps.tap(Taps.dialog(), activity.getString(R.string.no_teleguide));
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        // The side menu's Archive entry, as the Archive tile opens it.
        Taps.tap(Taps.layOut(screen), "Archive");
        assertTrue(activity.getActiveFragment().getContentFragment() instanceof BrowseFragment);
        Taps.tap(Taps.layOut(screen), activity.getString(R.string.no_teleguide));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no player was started", started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(channel.id, started.getStringExtra("channel"));
        // mode false is the archive (session state 1), at the programme picked.
        assertFalse(started.getBooleanExtra("mode", true));
        assertNotNull(started.getSerializableExtra("show"));
    }

    @Test
    public void pastProgrammeTappedInLiveDialogPlaysFromArchive() throws Exception {
        Channel2 channel = channel("E1 Guide Channel", "catchup-days=\"2\" group-title=\"E1 Guide Group\"");
        long start = System.currentTimeMillis() + AppScheduler.timeOffset - 5400_000L;
        MainActivity activity = openGroup(channel, start, "E1 Guide Group");
        // Side by side, the group's channels show with the programmes of the first beside them.
        Taps.tap(Taps.dialog(), TimeFormat.formatTime(start) + "  E1 Past Show");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no player was started", started);
        assertEquals(channel.id, started.getStringExtra("channel"));
        assertFalse(started.getBooleanExtra("mode", true));
        assertEquals("E1 Past Show", ((Program) started.getSerializableExtra("show")).getTitle());
    }

    /** The programme on now, tapped on a channel without an archive, plays the channel live. */
    @Test
    public void runningProgrammeTappedInLiveDialogPlaysLive() throws Exception {
        Channel2 channel = channel("E1 Live Channel", "group-title=\"E1 Live Group\"");
        long start = System.currentTimeMillis() + AppScheduler.timeOffset - 5400_000L;
        MainActivity activity = openGroup(channel, start, "E1 Live Group");
        Taps.tap(Taps.dialog(), TimeFormat.formatTime(start + 3600_000L) + "  E1 Running Show");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no player was started", started);
        assertEquals(channel.id, started.getStringExtra("channel"));
        assertTrue(started.getBooleanExtra("mode", false));
    }

    private static Channel2 channel(String name, String attributes) throws Exception {
        Channel2 channel = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 " + attributes + "," + name + "\nhttp://127.0.0.1/e1g.ts\n")) {
            channel = name.equals(c.name) ? c : channel;
        }
        return channel;
    }

    /** Gives the channel a past programme from start and one on now, and opens its group in the Live dialog. */
    private static MainActivity openGroup(Channel2 channel, long start, String group) throws Exception {
        CacheRecord past = new CacheRecord(start, start + 3600_000L, channel.id);
        CacheRecord now = new CacheRecord(start + 3600_000L, start + 7200_000L, channel.id);
        past.title = "E1 Past Show";
        now.title = "E1 Running Show";
        now.recordId = 1;
        c_2.k.replaceRecords(channel.id, Arrays.asList(past, now), true, true);
        SettingsItems.frequencyPref.set(4);
        AppSettings.leftButtonPref.set(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.menu_live));
        Taps.tap(Taps.dialog(), group);
        return activity;
    }
}
