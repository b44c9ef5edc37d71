package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.model.Channel2;
import app.settings.SettingsItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Playlists;
import testing.Premium;
import testing.Taps;

/** Job F4: auto-switch set in a programme's sheet switches the player to the programme's channel once it runs. */
@RunWith(RobolectricTestRunner.class)
public class AutoSwitchTest {
    @Test
    public void autoSwitchOnComingProgrammeSwitchesPlayer() throws Exception {
        Channel2 target = null;
        Channel2 other = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"F4 Group\",F4 Target\nhttp://127.0.0.1/f4a.ts\n"
                + "#EXTINF:-1 group-title=\"F4 Group\",F4 Other\nhttp://127.0.0.1/f4b.ts\n")) {
            target = "F4 Target".equals(c.name) ? c : target;
            other = "F4 Other".equals(c.name) ? c : other;
        }
        assertNotNull(target);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.menu_live));
        Taps.tap(Taps.dialog(), "F4 Group");
        Taps.tap(Taps.dialog(), "F4 Target");
        Taps.tap(Taps.dialog(), "F4 Target");
        shadowOf(activity).getNextStartedActivity();

        // The programme's sheet, from Recent channels (premium entries there and in the sheet:
        // this test sets premium itself). The channel has no archive, so its programme on now
        // opens the sheet rather than playing.
        Premium.grant();
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.category_recent_channels));
        Taps.tap(Taps.dialog(), activity.getString(R.string.no_teleguide));
        Taps.tap(Taps.dialog(), activity.getString(R.string.future_show_sheet_autoswitch_wl));

        // A player on another channel switches to the programme's channel, which has begun.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("channel", other.id);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        Taps.idle();
        assertEquals(target.id, player.getPlaybackSession().channel.id);
    }
}
