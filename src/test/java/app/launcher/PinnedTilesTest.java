package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.core.LiveFragment;
import app.dialogs.MainMenu;
import app.model.Channel2;
import app.settings.SettingsItems;
import app.ui.actions.ChannelDialogAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Playlists;
import testing.Premium;
import testing.Taps;

/** Job C2: groups and channels shown on the main screen get home tiles, which open the group's list or play the channel. */
@RunWith(RobolectricTestRunner.class)
public class PinnedTilesTest {
    @Test
    public void groupPinnedFromItsSheetGetsTileThatOpensIt() throws Exception {
        Channel2 channel = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"C2 Group\",C2 Channel\nhttp://127.0.0.1/c2.ts\n")) {
            channel = "C2 Channel".equals(c.name) ? c : channel;
        }
        assertNotNull(channel);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        View screen = activity.getWindow().getDecorView();
        // Pinned tiles are a premium feature: this test sets premium itself.
        Premium.grant();
        assertNull(Taps.find(Taps.layOut(screen), "C2 Group"));

        // The group's edit sheet, as the category editor opens it.
        new ChannelDialogAction(channel.group, activity, null, null).invoke();
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.show_on_main_screen));
        Taps.dialog().findViewById(R.id.click_catcher).performClick();
        Taps.idle();

        Taps.tap(Taps.layOut(screen), "C2 Group");
        assertTrue(activity.getActiveFragment().getContentFragment() instanceof LiveFragment);
        assertNotNull(Taps.find(Taps.layOut(screen), "C2 Channel"));
    }

    @Test
    public void channelPinnedFromItsSheetGetsTileThatPlaysIt() throws Exception {
        Channel2 channel = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"C2 Pins\",C2 Pinned\nhttp://127.0.0.1/c2p.ts\n")) {
            channel = "C2 Pinned".equals(c.name) ? c : channel;
        }
        assertNotNull(channel);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        View screen = activity.getWindow().getDecorView();
        // Pinned tiles are a premium feature: this test sets premium itself.
        Premium.grant();

        // A long press on the channel in the channel list opens its sheet.
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.menu_live));
        Taps.tap(Taps.dialog(), "C2 Pins");
        Taps.find(Taps.dialog(), "C2 Pinned").performLongClick();
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.show_on_main_screen));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        Taps.idle();

        Taps.tap(Taps.layOut(screen), "C2 Pinned");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no player was started", started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(channel.id, started.getStringExtra("channel"));
    }
}
