package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.launch.PlaylistRepository;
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
import testing.Premium;
import testing.Taps;

/**
 * Job C3: the main menu offers Search, Live and Settings; Live browses groups and plays the picked
 * channel; the quick provider switch limits the lists to the picked provider.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void liveEntryBrowsesGroupsAndPlaysThePickedChannel() throws Exception {
        Channel2 channel = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"C3 Group\",C3 Channel\nhttp://127.0.0.1/c3.ts\n")) {
            channel = "C3 Channel".equals(c.name) ? c : channel;
        }
        assertNotNull(channel);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();

        // As the player's menu key opens it.
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        assertNotNull(Taps.find(Taps.dialog(), activity.getString(R.string.menu_search)));
        assertNotNull(Taps.find(Taps.dialog(), activity.getString(R.string.menu_settings)));
        Taps.tap(Taps.dialog(), activity.getString(R.string.menu_live));
        Taps.tap(Taps.dialog(), "C3 Group");
        // In touch mode the first tap selects the channel and the second plays it.
        Taps.tap(Taps.dialog(), "C3 Channel");
        Taps.tap(Taps.dialog(), "C3 Channel");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no player was started", started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(channel.id, started.getStringExtra("channel"));
    }

    @Test
    public void quickProviderSwitchLimitsChannelsToPickedProvider() throws Exception {
        Channel2 alpha = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"QS Group\",QS Alpha\nhttp://127.0.0.1/qa.ts\n")) {
            alpha = "QS Alpha".equals(c.name) ? c : alpha;
        }
        // Entries made within one second share their id.
        Thread.sleep(1100);
        Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"QS Group\",QS Beta\nhttp://127.0.0.1/qb.ts\n");
        assertNotNull(alpha);
        // The user names the first provider and turns quick switching on.
        for (PlaylistRepository.Entry entry : PlaylistRepository.instance.getEntries(true)) {
            if (entry.id == alpha.sourceIndex) {
                entry.name = "QS Alpha list";
            }
        }
        AppSettings.QUICK_PROVIDER_SWITCH.set(true);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        // The switch shows only with premium: this test sets premium itself.
        Premium.grant();

        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.menu_qs_provider));
        Taps.tap(Taps.dialog(), "QS Alpha list");
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.menu_live));
        Taps.tap(Taps.dialog(), "QS Group");
        assertNotNull(Taps.find(Taps.dialog(), "QS Alpha"));
        assertNull(Taps.find(Taps.dialog(), "QS Beta"));
    }
}
