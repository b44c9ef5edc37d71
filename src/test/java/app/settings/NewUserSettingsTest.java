package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.scheduler.AppScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.unott.R;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Playlists;
import testing.Screens;
import testing.Taps;

/** A new user's settings: only a provider saved, nothing else set. */
@RunWith(RobolectricTestRunner.class)
public class NewUserSettingsTest {
    static final String LIST = "#EXTM3U\n#EXTINF:-1 catchup-days=\"3\" group-title=\"New\",New One\nhttp://127.0.0.1/new1.ts\n";

    @Test
    public void homeScreenShowsLiveGuideAndArchiveTiles() throws Exception {
        AppSettings.Companion.reload(); // the preferences of this test's application
        Playlists.load(LIST);
        // The home grid's column count defaults to a hidden string; the user sets it.
        SettingsItems.frequencyPref.set(4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.idle();
        View screen = Taps.layOut(activity.getWindow().getDecorView());
        // The Media library tile waits for a source with media items (MediaLibraryTest).
        for (int title : new int[]{R.string.menu_live, R.string.menu_tv_guide, R.string.menu_archive}) {
            assertNotNull("no tile " + activity.getString(title), Taps.find(screen, activity.getString(title)));
        }
    }

    @Test
    public void playerStaysOpenWithNoKeyPressed() throws Exception {
        AppSettings.Companion.reload();
        PlayerActivity activity = Screens.player(LIST, "New One");
        long offset = AppScheduler.timeOffset;
        try {
            for (int minute = 0; minute < 5; minute++) {
                AppScheduler.timeOffset += TimeUnit.MINUTES.toMillis(1);
                shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES);
            }
        } finally {
            AppScheduler.timeOffset = offset;
        }
        assertFalse("the player closed by itself", activity.isFinishing());
    }
}
