package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cache.CachedFlags;
import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.model.ChannelGroup;
import app.ui.actions.ChannelMenus;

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

/** Job J3: in child mode the channel lists hold only child-safe channels; leaving it shows all again. */
@RunWith(RobolectricTestRunner.class)
public class ChildModeChannelsTest {
    @After
    public void leave() {
        AppSettings.Companion.set(AppSettings.CHILD_MODE, Boolean.FALSE);
        CachedFlags.childMode = null;
        BaseApplication.getInstance().appSettings.adsEnabled = false;
    }

    @Test
    public void childModeListsOnlyChildSafeChannels() throws Exception {
        Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"J3 Kids\",J3 Cartoon\nhttp://127.0.0.1/j3-1.ts\n"
                + "#EXTINF:-1 group-title=\"J3 News\",J3 Talk\nhttp://127.0.0.1/j3-2.ts\n");
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        assertTrue(listed().containsAll(List.of("J3 Cartoon", "J3 Talk")));

        // The category menu's editing rows are premium-only: the test itself sets premium on.
        Premium.grant();
        ChannelGroup kids = null;
        for (ChannelGroup group : ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5)) {
            if (group.name.equals("J3 Kids")) {
                kids = group;
            }
        }
        ChannelMenus.INSTANCE.showMassMenu(kids, activity, null, null);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.ch_manage_child_on));

        AppSettings.CHILD_MODE_PIN.set("4321");
        DisableFlagAndPost.INSTANCE.invoke(new ScreenState(activity));
        Screens.idle();
        List<String> listed = listed();
        assertTrue(listed.toString(), listed.contains("J3 Cartoon"));
        assertFalse(listed.contains("J3 Talk"));

        EnableFlagAndPost.INSTANCE.invoke(new ScreenState(activity));
        Screens.idle();
        assertTrue(listed().containsAll(List.of("J3 Cartoon", "J3 Talk")));
    }

    static List<String> listed() {
        List<String> names = new ArrayList<>();
        for (Channel2 channel : ChannelQuery.getChannels(TaskExecutor.delayer, null, false, false, false, false, 31)) {
            names.add(channel.name);
        }
        return names;
    }
}
