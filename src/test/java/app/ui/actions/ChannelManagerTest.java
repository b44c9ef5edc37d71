package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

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

/**
 * Job I3: a category renamed from its menu keeps its channels under the new name; the channel
 * manager's list of all channels gives a channel a new number.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelManagerTest {
    @After
    public void unpaid() {
        BaseApplication.getInstance().appSettings.adsEnabled = false;
    }

    @Test
    public void renamedCategoryKeepsItsChannels() throws Exception {
        Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"I3 Group\",I3 One\nhttp://127.0.0.1/i3-1.ts\n"
                + "#EXTINF:-1 group-title=\"I3 Group\",I3 Two\nhttp://127.0.0.1/i3-2.ts\n");
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        // The category menu's editing rows are premium-only: the test itself sets premium on.
        Premium.grant();

        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, FavoritesTest.group("I3 Group"), activity, null, null);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.ch_manage_rename));
        Dialog input = ShadowDialog.getLatestDialog();
        EditText entry = input.findViewById(R.id.entry);
        assertEquals("I3 Group", entry.getText().toString());
        entry.setText("I3 Renamed");
        input.findViewById(R.id.btn_apply).performClick();
        Screens.idle();

        assertEquals(null, FavoritesTest.group("I3 Group"));
        ChannelGroup renamed = FavoritesTest.group("I3 Renamed");
        assertNotNull(renamed);
        List<String> names = new ArrayList<>();
        for (Channel2 channel : ChannelQuery.getChannels(TaskExecutor.delayer, renamed, false, false, false, false, 30)) {
            names.add(channel.name);
        }
        assertTrue(names.toString(), names.containsAll(List.of("I3 One", "I3 Two")));

        new ChannelManagerScreen(null, null, null, 6).buildMenu(activity);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.category_all_channels));
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.manage_list);
        Channel2 two = null;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Channel2 && "I3 Two".equals(((Channel2) item).name)) {
                two = (Channel2) item;
                list.performItemClick(null, i, i);
            }
        }
        assertNotNull(two);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.ch_opt_change_number));
        input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.entry)).setText("731");
        input.findViewById(R.id.btn_apply).performClick();
        Screens.idle();
        assertEquals(Integer.valueOf(731), TaskExecutor.pageSync.getOrCreateChannel(two).num);
    }
}
