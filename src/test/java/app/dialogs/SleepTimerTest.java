package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import app.core.BaseApplication;
import app.scheduler.AppScheduler;
import app.sync.TimeFormat;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Premium;
import testing.Screens;

/** Job D13: a sleep timer set in the player menu (premium) warns before the end and then closes the player. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
    static final String LIST = "#EXTM3U\n#EXTINF:-1 group-title=\"SleepGroup\",Sleep One\nhttp://127.0.0.1/sleep1.ts\n";

    @Test
    public void sleepTimerStopsPlayer() throws Exception {
        PlayerActivity activity = Screens.player(LIST, "Sleep One");
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        activity.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        Screens.idle();
        // The sleep timer of the parameters sheet is a premium item: this test sets the paid state itself.
        Premium.grant();
        try {
            Screens.click(activity, activity.getString(R.string.player_menu_playback_parameters_title));
        } finally {
            BaseApplication.getInstance().appSettings.adsEnabled = false;
        }
        Screens.scrollTo(activity, activity.getString(R.string.sleep_timer));
        Screens.click(activity, activity.getString(R.string.sleep_timer));
        Screens.click(activity, "0 " + activity.getString(R.string.hours) + ", 10 " + activity.getString(R.string.minutes));
        assertEquals(Integer.valueOf(10), activity.getPlaybackSession().errorCode);
        boolean warned = false;
        long offset = AppScheduler.timeOffset;
        try {
            // The app's clock moves on a minute at a time.
            for (int i = 0; i < 12 && !activity.isFinishing(); i++) {
                AppScheduler.timeOffset += TimeUnit.MINUTES.toMillis(1);
                shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES);
                warned |= Screens.find(activity, activity.getString(R.string.player_warn_turn_off) + " " + TimeFormat.formatRemaining(activity.getResources(), 1L)) != null;
            }
        } finally {
            AppScheduler.timeOffset = offset;
        }
        assertTrue("no last-minute warning", warned);
        assertTrue("the player is still open", activity.isFinishing());
    }
}
