package app.ui.actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.settings.SettingsItems;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Playlists;
import testing.Premium;
import testing.Screens;

/** Job I2: a category's menu hides and shows it again; its 'several channels' menu hides picked channels. */
@RunWith(RobolectricTestRunner.class)
public class HideChannelsTest {
    @After
    public void unpaid() {
        BaseApplication.getInstance().appSettings.adsEnabled = false;
    }

    @Test
    public void categoryAndPickedChannelsHideAndShow() throws Exception {
        Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"I2 Group\",I2 One\nhttp://127.0.0.1/i2-1.ts\n"
                + "#EXTINF:-1 group-title=\"I2 Group\",I2 Two\nhttp://127.0.0.1/i2-2.ts\n");
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        // The category menu's editing rows are premium-only: the test itself sets premium on.
        Premium.grant();
        ChannelGroup group = FavoritesTest.group("I2 Group");
        assertNotNull(group);

        // Hidden from its menu; the offer to show or hide many categories, accepted, lists it
        // unchecked, and its row shows it again.
        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, group, activity, null, null);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.channel_more_hide_desc));
        assertFalse(visibleGroups().contains("I2 Group"));
        assertFalse(listed().contains("I2 One"));
        Screens.clickSheetItem(activity.getString(R.string.yes));
        Screens.clickSheetItem("I2 Group");
        assertTrue(visibleGroups().contains("I2 Group"));
        ShadowDialog.getLatestDialog().findViewById(R.id.back).performClick();
        Screens.idle();

        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, group, activity, null, null);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.channel_more_hide_desc));
        Screens.clickSheetItem(activity.getString(R.string.no));
        assertFalse(visibleGroups().contains("I2 Group"));

        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, group, activity, null, null);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.ch_manage_show));
        assertTrue(visibleGroups().contains("I2 Group"));
        assertTrue(listed().containsAll(List.of("I2 One", "I2 Two")));

        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, group, activity, null, null);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.action_with_multiple_channels));
        Screens.clickSheetItem(activity.getString(R.string.channel_more_hide_desc));
        Screens.clickSheetItem("I2 Two");
        Screens.clickSheetItem(activity.getString(R.string.settings_provider_select_apply));
        List<String> listed = listed();
        assertTrue(listed.toString(), listed.contains("I2 One"));
        assertFalse(listed.contains("I2 Two"));
    }

    static List<String> visibleGroups() {
        List<String> names = new ArrayList<>();
        for (ChannelGroup group : ChannelQuery.getGroups(TaskExecutor.delayer, false, false, false, 5)) {
            names.add(group.name);
        }
        return names;
    }

    static List<String> listed() {
        List<String> names = new ArrayList<>();
        for (Channel2 channel : ChannelQuery.getChannels(TaskExecutor.delayer, null, false, false, false, false, 31)) {
            names.add(channel.name);
        }
        return names;
    }
}
