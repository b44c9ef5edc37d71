package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import app.model.Channel2;
import app.settings.AppSettings;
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
 * Job I3: the channel manager's rename, new number, move to another category and category sort
 * order stay after the list loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelEditsTest {
    static final String M3U = "#EXTM3U\n#EXTINF:-1 tvg-chno=\"1\" group-title=\"I3E B\",I3E Kilo\nhttp://127.0.0.1/k.ts\n"
            + "#EXTINF:-1 tvg-chno=\"2\" group-title=\"I3E A\",I3E One\nhttp://127.0.0.1/o.ts\n"
            + "#EXTINF:-1 tvg-chno=\"3\" group-title=\"I3E A\",I3E Two\nhttp://127.0.0.1/t.ts\n"
            + "#EXTINF:-1 tvg-chno=\"4\" group-title=\"I3E A\",I3E Alpha\nhttp://127.0.0.1/a.ts\n";

    @After
    public void unpaid() {
        BaseApplication.getInstance().appSettings.adsEnabled = false;
    }

    @Test
    public void editsSurviveReload() throws Exception {
        Playlists.load(M3U);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        // The category menu's editing rows are premium-only: the test itself sets premium on.
        Premium.grant();

        openSheet(activity, "I3E One");
        Screens.clickSheetItem(activity.getString(R.string.ch_manage_rename));
        enter("I3E Uno");
        openSheet(activity, "I3E Two");
        Screens.clickSheetItem(activity.getString(R.string.ch_opt_change_number));
        enter("732");

        closeAll();
        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, FavoritesTest.group("I3E A"), activity, null, null);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.action_with_multiple_channels));
        Screens.clickSheetItem(activity.getString(R.string.channel_move_cat));
        Screens.clickSheetItem("I3E B");
        Screens.clickSheetItem("I3E Alpha");
        Screens.clickSheetItem(activity.getString(R.string.settings_provider_select_apply));
        assertEquals(List.of("I3E Kilo", "I3E Alpha"), namesIn("I3E B")); // at once, before a reload
        closeAll();
        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, FavoritesTest.group("I3E B"), activity, null, null);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.select_sort_order));
        Screens.clickSheetItem(activity.getString(R.string.settings_channel_sort_mode_name));

        // The list loads again: the playlist is removed and added back.
        for (PlaylistRepository.Entry entry : new ArrayList<>(PlaylistRepository.instance.getEntries(false))) {
            PlaylistRepository.instance.remove(entry, AppSettings.Companion.getPreferences());
        }
        Playlists.load(M3U);
        assertEquals(List.of("I3E Alpha", "I3E Kilo"), namesIn("I3E B"));
        assertTrue(Screens.channelNames().toString(), Screens.channelNames().contains("I3E Uno"));
        openSheet(activity, "I3E Two");
        assertTrue(Screens.texts(activity), Screens.sheetShows("732. I3E Two"));
    }

    /** Renumbering a category from 51 when its first channel holds 52, then renaming it in other letter case. */
    @Test
    public void renumberAndRenameKeepTheChannels() throws Exception {
        Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"I3R\",I3R One\nhttp://127.0.0.1/1.ts\n"
                + "#EXTINF:-1 group-title=\"I3R\",I3R Two\nhttp://127.0.0.1/2.ts\n");
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        Premium.grant();
        openSheet(activity, "I3R One");
        Screens.clickSheetItem(activity.getString(R.string.ch_opt_change_number));
        enter("52");

        closeAll();
        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, FavoritesTest.group("I3R"), activity, null, null);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.cat_man_mass_action));
        Screens.clickSheetItem(activity.getString(R.string.ch_opt_change_number));
        Screens.clickSheetItem("51");
        List<Integer> numbers = new ArrayList<>();
        for (Channel2 channel : ChannelQuery.getChannels(TaskExecutor.delayer, FavoritesTest.group("I3R"), false, false, false, false, 30)) {
            numbers.add(TaskExecutor.pageSync.getOrCreateChannel(channel).num);
        }
        assertEquals(List.of(51, 52), numbers);

        closeAll();
        ChannelMenus.showChannelMenu(ChannelMenus.INSTANCE, FavoritesTest.group("I3R"), activity, null, null);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.ch_manage_rename));
        enter("i3r");
        assertEquals(List.of("I3R One", "I3R Two"), namesIn("i3r"));
    }

    static List<String> namesIn(String group) {
        List<String> names = new ArrayList<>();
        for (Channel2 channel : ChannelQuery.getChannels(TaskExecutor.delayer, FavoritesTest.group(group), false, false, false, false, 30)) {
            names.add(channel.name);
        }
        return names;
    }

    /** Opens the sheet of the channel named name from the channel manager's list of all channels. */
    static void openSheet(Activity activity, String name) throws InterruptedException {
        closeAll();
        new ChannelManagerScreen(null, null, null, 6).buildMenu(activity);
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.category_all_channels));
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.manage_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Channel2 && name.equals(((Channel2) item).name)) {
                list.performItemClick(null, i, i);
            }
        }
        Screens.idle();
    }

    /** Closes every dialog, and those that closing one opens again. */
    static void closeAll() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                dialog.dismiss();
            }
            Screens.idle();
        }
    }

    static void enter(String text) throws InterruptedException {
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.entry)).setText(text);
        input.findViewById(R.id.btn_apply).performClick();
        Screens.idle();
    }
}
