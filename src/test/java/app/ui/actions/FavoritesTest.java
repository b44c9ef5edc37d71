package app.ui.actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.ChannelDefaults;
import app.settings.SettingsItems;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Playlists;
import testing.Premium;
import testing.Screens;

/** Job I1: channels picked in a category's 'several channels' menu join the favourites and leave them again. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @After
    public void unpaid() {
        BaseApplication.getInstance().appSettings.adsEnabled = false;
    }

    @Test
    public void pickedChannelsJoinAndLeaveFavourites() throws Exception {
        Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"I1 Group\",I1 Fav One\nhttp://127.0.0.1/i1-1.ts\n"
                + "#EXTINF:-1 group-title=\"I1 Group\",I1 Other\nhttp://127.0.0.1/i1-2.ts\n");
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        // The several-channels menu is premium-only: the test itself sets premium on.
        Premium.grant();
        ChannelGroup group = group("I1 Group");
        assertNotNull(group);

        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, group, activity, null, null);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.action_with_multiple_channels));
        Screens.clickSheetItem(activity.getString(R.string.player_menu_favorite_on_details));
        Screens.clickSheetItem("I1 Fav One");
        Screens.clickSheetItem(activity.getString(R.string.settings_provider_select_apply));
        List<String> favourites = favourites();
        assertTrue(favourites.toString(), favourites.contains("I1 Fav One"));
        assertFalse(favourites.contains("I1 Other"));

        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, group, activity, null, null);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.action_with_multiple_channels));
        Screens.clickSheetItem(activity.getString(R.string.player_menu_favorite_off_details));
        Screens.clickSheetItem("I1 Fav One");
        Screens.clickSheetItem(activity.getString(R.string.settings_provider_select_apply));
        assertFalse(favourites().contains("I1 Fav One"));
    }

    static ChannelGroup group(String name) {
        for (ChannelGroup group : ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5)) {
            if (name.equals(group.name)) {
                return group;
            }
        }
        return null;
    }

    static List<String> favourites() {
        List<String> names = new ArrayList<>();
        ChannelGroup favourites = ChannelDefaults.favoriteGroup.getValue();
        for (Channel2 channel : ChannelQuery.getChannels(TaskExecutor.delayer, favourites, false, false, false, false, 30)) {
            names.add(channel.name);
        }
        return names;
    }
}
