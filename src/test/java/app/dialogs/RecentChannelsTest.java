package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.core.BaseApplication;
import app.model.Channel2;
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
        BaseApplication.getInstance().appSettings.adsEnabled = true;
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
}
