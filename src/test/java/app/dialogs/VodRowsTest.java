package app.dialogs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import app.data.TaskExecutor;
import app.media.ChannelItem;
import app.settings.AppSettings;
import app.settings.MediaLibraryAction;
import app.settings.ScreenState;
import app.settings.SettingsItems;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Playlists;
import testing.Premium;
import testing.Taps;

/** Job C3: the main menu's TV series row lists the media library's shows by their titles. */
@RunWith(RobolectricTestRunner.class)
public class VodRowsTest {
    @Test
    public void seriesRowListsTheLibrarysShows() throws Exception {
        // A provider with an archive makes the menu offer its VOD rows.
        Playlists.load("#EXTM3U\n#EXTINF:-1 catchup-days=\"1\" group-title=\"H9 Group\",H9 Channel\nhttp://127.0.0.1/h9.ts\n");
        File video = new File(Environment.getExternalStorageDirectory(), "h9 series.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[16]);
        }
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        AppSettings.Companion.set(AppSettings.dlnaKey, true); // the device's own media
        AppSettings.Companion.set(AppSettings.mergeKey, true);
        AppSettings.Companion.set(AppSettings.VOD_CATEGORIES, true);
        MediaLibraryAction.INSTANCE.invoke(new ScreenState(activity));
        for (int i = 0; i < 100 && !atRoot(video); i++) {
            Taps.idle();
        }
        assertTrue("the device's video did not load", atRoot(video));

        // The VOD rows are premium-only: this test's own call makes the app premium.
        Premium.grant();
        MainMenu.showMenuDefault$default(MainMenu.INSTANCE, activity, null, null, false, 14);
        Taps.idle();
        Taps.tap(Taps.dialog(), activity.getString(R.string.category_tv_series));
        assertNotNull("the show is not listed", Taps.find(Taps.dialog(), "h9 series.mp4"));
        // Picking it opens it as the media library does: here, in the app's VOD player.
        AppSettings.Companion.set(AppSettings.playerKey, "internal");
        Taps.tap(Taps.dialog(), "h9 series.mp4");
        android.content.Intent play = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the show did not open", play);
        org.junit.Assert.assertEquals(studio.daldefen.ottnavigator.VodPlayActivity.class.getName(), play.getComponent().getClassName());
    }

    private static boolean atRoot(File video) {
        for (ChannelItem item : TaskExecutor.ioTask.root.children) {
            if (video.getName().equals(item.info.title)) {
                return true;
            }
        }
        return false;
    }
}
