package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import app.data.RestrictionManager;
import app.data.SetRestrictedCodeLambda;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.settings.AppSettings;
import app.sync.ChannelOpener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Playlists;
import testing.Premium;
import testing.SettingsSheets;

/** Job J2: the category menu restricts its channels, which then need the code to play, and marks them child-safe. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRestrictionTest {
    @Test
    public void restrictedCategoryChannelsAskTheCodeToPlay() throws Exception {
        AppSettings.Companion.reload(); // the preferences of this test's application
        Channel2 cartoon = null;
        for (Channel2 channel : Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"J2 Kids\",J2 Cartoon\nhttp://127.0.0.1/j2.ts\n")) {
            cartoon = "J2 Cartoon".equals(channel.name) ? channel : cartoon;
        }
        app.settings.SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsSheets.idle();
        new SetRestrictedCodeLambda(activity, 1, RestrictionManager.INSTANCE, null).invoke("9753"); // the code set as in job J1

        // The category's mass actions are premium rows: this test's own call sets premium.
        Premium.grant();
        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, cartoon.group, activity, null, null);
        SettingsSheets.idle();
        SettingsSheets.click(activity.getString(R.string.cat_man_mass_action));
        SettingsSheets.click(activity.getString(R.string.ch_manage_child_on));
        assertEquals(Boolean.TRUE, TaskExecutor.pageSync.getOrCreateChannel(cartoon).child);
        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, cartoon.group, activity, null, null);
        SettingsSheets.idle();
        SettingsSheets.click(activity.getString(R.string.cat_man_mass_action));
        SettingsSheets.click(activity.getString(R.string.ch_man_restrict_access));
        assertTrue(cartoon.isLocked());

        ChannelOpener.INSTANCE.openChannel(activity, cartoon, null);
        SettingsSheets.idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.ch_restricted_unlock), ((TextView) SettingsSheets.top().findViewById(R.id.title)).getText());
        SettingsSheets.typeDigits("9753");
        assertEquals(studio.daldefen.ottnavigator.PlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
