package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.model.Channel2;
import app.scheduler.AppScheduler;
import app.store.CacheEntries;
import app.settings.SettingsItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

/** Job C5: a channel played from the Live browser is listed under Recent channels, and plays again from there. */
@RunWith(RobolectricTestRunner.class)
public class RecentChannelsTest {
    @Test
    public void playedChannelIsListedAndPlaysFromRecentChannels() throws Exception {
        Channel2 channel = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 catchup-days=\"3\" group-title=\"C5 Group\",C5 Channel\nhttp://127.0.0.1/c5.ts\n")) {
            channel = "C5 Channel".equals(c.name) ? c : channel;
        }
        assertNotNull(channel);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.menu_live));
        Taps.tap(Taps.dialog(), "C5 Group");
        Taps.tap(Taps.dialog(), "C5 Channel");
        Taps.tap(Taps.dialog(), "C5 Channel");
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        // Recent channels is a premium entry of the menu: this test sets premium itself.
        Premium.grant();
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.category_recent_channels));
        // The newest entry comes first; without a guide it is the channel's placeholder programme.
        Taps.tap(Taps.dialog(), activity.getString(R.string.no_teleguide));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no player was started", started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(channel.id, started.getStringExtra("channel"));
    }

    /**
     * A channel watched longer than a zap stays in the history when the next one starts; one
     * left within 90 seconds gives way to the next.
     */
    @Test
    public void watchedChannelStaysAndZappedChannelGoes() throws Exception {
        List<Channel2> all = Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"C5 Zap\",C5 Watched\nhttp://127.0.0.1/c5w.ts\n"
                + "#EXTINF:-1 group-title=\"C5 Zap\",C5 Zapped\nhttp://127.0.0.1/c5z.ts\n"
                + "#EXTINF:-1 group-title=\"C5 Zap\",C5 Last\nhttp://127.0.0.1/c5l.ts\n");
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        long offset = AppScheduler.timeOffset;
        try {
            play(activity, "C5 Watched");
            // Two minutes later the next channel starts, and right after it another.
            AppScheduler.timeOffset += 2 * 60_000L;
            play(activity, "C5 Zapped");
            play(activity, "C5 Last");
        } finally {
            AppScheduler.timeOffset = offset;
        }
        List<String> watched = new ArrayList<>();
        for (Object entry : com.facebook.imageutils.c_2.l.i(null)) {
            for (Channel2 channel : all) {
                if (channel.id.equals(((CacheEntries.CacheEntry) entry).record.channelId)) {
                    watched.add(channel.name);
                }
            }
        }
        assertEquals(Arrays.asList("C5 Last", "C5 Watched"), watched);
    }

    private static void play(MainActivity activity, String name) throws Exception {
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.menu_live));
        Taps.tap(Taps.dialog(), "C5 Zap");
        Taps.tap(Taps.dialog(), name);
        Taps.tap(Taps.dialog(), name);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
