package app.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import app.core.Flags;
import app.data.TaskExecutor;
import app.media.ChannelItem;
import app.settings.AppSettings;
import app.settings.MediaLibraryAction;
import app.settings.ScreenState;
import app.settings.SettingsItems;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import testing.Premium;
import testing.Screens;
import testing.Sheets;
import testing.Taps;

/** Job H3: a temporary stream link added from the media library's menu is listed and plays its address. */
@RunWith(RobolectricTestRunner.class)
public class TempStreamLinkTest {
    @Test
    public void addedLinkPlaysItsAddress() throws Exception {
        // The media library shows once it has loaded something: a video of the device.
        File movies = new File(Environment.getExternalStorageDirectory(), "H3Movies");
        movies.mkdirs();
        Files.write(new File(movies, "h3.mp4").toPath(), new byte[16]);
        AppSettings.Companion.reload(); // this test's preferences, not an earlier test's
        SettingsItems.frequencyPref.set(4);
        AppSettings.Companion.set(AppSettings.dlnaKey, true);
        AppSettings.Companion.set(AppSettings.playerKey, "internal");
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.afterStart();
        MediaLibraryAction.INSTANCE.invoke(new ScreenState(first));
        for (int i = 0; i < 50 && ((Flags.bits & 0x80) == 0 || TaskExecutor.ioTask.collectItems(item -> "h3.mp4".equals(((ChannelItem) item).info.getTitle())).isEmpty()); i++) {
            Taps.idle();
        }
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        View screen = activity.getWindow().getDecorView();
        Sheets.clickIn(screen, activity.getString(R.string.settings_media_library));
        Taps.idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        Sheets.settle();
        // The menu's row is a premium one: this test sets premium itself.
        Premium.grant();
        screen.findViewById(R.id.vod_config).performClick();
        Sheets.settle();
        Sheets.click(activity.getString(R.string.add_temp_stream_link));
        Sheets.type("http://127.0.0.1:9/h3/clip.m3u8");
        Taps.idle();
        Taps.tap(Taps.layOut(screen), "127.0.0.1:9 ");

        Intent play = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the link did not play", play);
        assertEquals(VodPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/h3/clip.m3u8", play.getStringExtra("vod_url"));
    }
}
