package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.core.BaseApplication;
import app.data.Meta;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.settings.AppSettings;
import app.settings.SettingsItems;

import java.io.File;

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

/** Job I4: a channel's edit sheet sets its time shift, binds a logo file from the logo folder and maps the guide. */
@RunWith(RobolectricTestRunner.class)
public class ChannelOptionsTest {
    @After
    public void reset() {
        BaseApplication.getInstance().appSettings.adsEnabled = false;
        AppSettings.CHANNEL_ICONS_DIR.set(null);
    }

    @Test
    public void timeShiftAndLogoFileAreStored() throws Exception {
        Channel2 channel = null;
        for (Channel2 each : Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"I4\",I4 One\nhttp://127.0.0.1/i4.ts\n")) {
            channel = "I4 One".equals(each.name) ? each : channel;
        }
        File logos = new File(BaseApplication.getInstance().getFilesDir(), "i4-logos");
        logos.mkdirs();
        new File(logos, "I4 One.png").createNewFile();
        new File(logos, "Other.png").createNewFile();
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.afterStart();
        AppSettings.CHANNEL_ICONS_DIR.set(logos.getPath());
        // The time shift row is premium-only: the test itself sets premium on.
        Premium.grant();

        new ChannelEditAction(channel, activity, null, null, null).invoke();
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.cfg_time_shift_from_utc) + " (TZ)");
        Screens.clickSheetItem("3");
        Meta meta = TaskExecutor.pageSync.getOrCreateChannel(channel);
        assertEquals(Integer.valueOf(3), meta.tz);

        // Back on the channel's menu, which the pick reopens.
        Screens.clickSheetItem(activity.getString(R.string.player_menu_manage_epg));
        Screens.clickSheetItem(activity.getString(R.string.ch_man_map_to_logo));
        Screens.clickSheetItem("I4 One.png");
        assertEquals("I4 One.png", meta.logoFile);
        assertEquals(new File(logos, "I4 One.png").getPath(), channel.attributes.get("if"));
    }

    /** With no guide names kept, mapping a channel to the guide closes its spinner. */
    @Test
    public void guideMappingWithoutNamesClosesItsSpinner() throws Exception {
        Channel2 channel = Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"I4\",I4 Two\nhttp://127.0.0.1/i4b.ts\n").get(0);
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.afterStart();

        new ChannelEditAction(channel, activity, null, null, null).invoke();
        Screens.idle();
        Screens.clickSheetItem(activity.getString(R.string.map_channel_to_epg));
        Screens.idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a spinner stays up", dialog.isShowing() && holdsSpinner(dialog.getWindow().getDecorView()));
        }
    }

    private static boolean holdsSpinner(View view) {
        if (view instanceof ProgressBar) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holdsSpinner(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
