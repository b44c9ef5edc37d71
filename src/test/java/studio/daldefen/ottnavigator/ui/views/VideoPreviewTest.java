package studio.daldefen.ottnavigator.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.player.ExoPlayerAdapter;
import app.settings.AppSettings;
import app.settings.SettingsItems;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Playlists;
import testing.Screens;
import testing.Sheets;

/** Job C6: the channel in focus in the live list plays, muted, in the description panel's preview. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewTest {
    @Test
    public void focusedChannelPlaysInPreview() throws Exception {
        // A new process has no media library loaded; earlier tests in this JVM may have set its bit.
        app.core.Flags.bits &= ~0x80;
        Playlists.load("#EXTM3U\n#EXTINF:-1 tvg-id=\"c6\" group-title=\"C6 News\",C6 Preview One\nhttp://127.0.0.1/c6.ts\n");
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.afterStart();
        SettingsItems.frequencyPref.set(4);
        // The user's settings: the Live tile, the description panel on the right and video preview.
        AppSettings.Companion.set(AppSettings.allowListKey, true);
        AppSettings.Companion.set(AppSettings.LIST_SIZE, 50);
        AppSettings.Companion.set(AppSettings.LIST_POSITION, -1);
        AppSettings.Companion.set(AppSettings.VIDEO_PREVIEW, true);
        AppSettings.Companion.set(AppSettings.PREVIEW_CODEC, 1);
        // The Live tile shows on the home screen started after these settings.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        Sheets.clickIn(activity.getWindow().getDecorView(), activity.getString(R.string.menu_live));
        idle(1000);
        Sheets.clickIn(activity.getWindow().getDecorView(), "C6 News");
        idle(3000);

        ShowDescriptionView description = activity.findViewById(R.id.item_desc_r);
        assertTrue(description.isShown());
        assertTrue(description.showVideoPreview);
        ExoPlayerAdapter preview = (ExoPlayerAdapter) description.previewPlayer;
        assertNotNull("no preview player", preview);
        assertEquals("http://127.0.0.1/c6.ts", String.valueOf(preview.exoPlayer.getCurrentMediaItem().uri));
        assertTrue(preview.exoPlayer.m());
        assertTrue("the preview plays muted unless its sound is on", preview.muted);
    }

    private static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }
}
