package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.core.Flags;
import app.data.TaskExecutor;
import app.media.ChannelItem;
import app.settings.AppSettings;
import app.settings.MediaLibraryAction;
import app.settings.ScreenState;
import app.settings.SettingsItems;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import player.unott.R;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import testing.Screens;
import testing.Sheets;

/** Job H1 (with H2): the media library lists the device's videos; a video opens its info and plays in the VOD player. */
@RunWith(RobolectricTestRunner.class)
public class MediaLibraryTest {
    @Test
    public void deviceVideoIsListedAndPlays() throws Exception {
        File movies = new File(Environment.getExternalStorageDirectory(), "H1Movies");
        movies.mkdirs();
        File video = new File(movies, "h1 holiday.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[16]);
        }
        SettingsItems.frequencyPref.set(4);
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.afterStart();
        SettingsItems.frequencyPref.set(4);
        AppSettings.Companion.set(AppSettings.dlnaKey, true); // the device's own media
        AppSettings.Companion.set(AppSettings.playerKey, "internal");
        AppSettings.Companion.set(AppSettings.showInfoSetting, true); // info before play
        // Settings > Media library > Reload.
        MediaLibraryAction.INSTANCE.invoke(new ScreenState(first));
        for (int i = 0; i < 150 && !listed(video); i++) {
            idle(100);
        }
        assertTrue("the device's videos did not load", listed(video) && (Flags.bits & 0x80) != 0);
        // The tiles are laid out when the home screen starts: the user starts it again.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        Sheets.clickIn(activity.getWindow().getDecorView(), activity.getString(R.string.settings_media_library));
        idle(1000);
        View screen = activity.getWindow().getDecorView();
        Sheets.clickIn(screen, Environment.getExternalStorageDirectory().getAbsolutePath());
        idle(500);
        Sheets.clickIn(screen, "H1Movies");
        idle(500);
        Sheets.clickIn(screen, "h1 holiday.mp4");
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("h1 holiday.mp4", String.valueOf(((TextView) info.findViewById(R.id.vod_title)).getText()));
        info.findViewById(R.id.btn_vod_play).performClick();
        idle(1000);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the video did not open", play);
        assertEquals(VodPlayActivity.class.getName(), play.getComponent().getClassName());
        VodPlayActivity player = Robolectric.buildActivity(VodPlayActivity.class, play).setup().get();
        idle(1500);
        assertNotNull("no player was built", player.controller.player);
        assertEquals(Uri.fromFile(video).toString(), String.valueOf(player.controller.player.getCurrentMediaItem().uri));
        assertEquals(3, player.controller.player.h()); // ready
        assertTrue(player.controller.player.m());
    }

    private static boolean listed(File video) {
        return !TaskExecutor.ioTask.collectItems(item -> video.getName().equals(((ChannelItem) item).info.getTitle())).isEmpty();
    }

    private static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }
}
