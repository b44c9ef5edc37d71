package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.core.BaseApplication;
import app.player.ExoPlayerAdapter;
import app.settings.SettingsItems;
import b5.u1_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.StudioActivity;
import testing.Playlists;
import testing.Premium;
import testing.Screens;

/** Job D12: the Studio tile opens Studio only when paid (set by the test); a channel picked in its menu plays in a pane. */
@RunWith(RobolectricTestRunner.class)
public class StudioTest {
    static final String LIST = "#EXTM3U\n"
            + "#EXTINF:-1 group-title=\"StudioGroup\",Studio A\nhttp://127.0.0.1/studioa.ts\n"
            + "#EXTINF:-1 group-title=\"StudioGroup\",Studio B\nhttp://127.0.0.1/studiob.ts\n";

    @Test
    public void channelPickedInMenuPlaysInPane() throws Exception {
        Playlists.load(LIST);
        SettingsItems.frequencyPref.set(4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        shadowOf(main).getNextStartedActivity();
        StudioClick.INSTANCE.invoke(main, null);
        assertNull("Studio opened unpaid", shadowOf(main).getNextStartedActivity());
        // Studio is a premium screen: this test sets the paid state itself.
        Premium.grant();
        try {
            StudioClick.INSTANCE.invoke(main, null);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(StudioActivity.class.getName(), started.getComponent().getClassName());
            StudioActivity activity = Robolectric.buildActivity(StudioActivity.class, started).setup().get();
            Screens.idle();
            Screens.click(activity, activity.getString(R.string.studio_mode_add));
            Screens.click(activity, "StudioGroup");
            // The first tap selects the channel and shows its description, the second plays it.
            Screens.click(activity, "Studio B \u2014 No teleguide");
            Screens.click(activity, "Studio B \u2014 No teleguide");
            assertEquals(1, activity.panes.size());
            assertEquals("Studio B", activity.panes.get(0).getChannel().name);
            u1_2 pane = ((ExoPlayerAdapter) activity.panes.get(0).controller).exoPlayer;
            assertEquals("http://127.0.0.1/studiob.ts", String.valueOf(pane.getCurrentMediaItem().uri));
            assertEquals(3, pane.getPlaybackState());
        } finally {
            BaseApplication.getInstance().appSettings.adsEnabled = false;
        }
    }
}
