package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import player.unott.R;
import studio.daldefen.ottnavigator.VodPlayActivity;
import testing.Premium;
import testing.Screens;

/** Job D8: in the VOD player, OK opens the menu; its items pause and (premium) set the playback speed. */
@RunWith(RobolectricTestRunner.class)
public class PauseAndSpeedTest {
    @Test
    public void menuPausesAndSetsSpeed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodPlayActivity.class)
                .putExtra("vod_title", "Speed Movie").putExtra("vod_url", "http://127.0.0.1/speed.mp4");
        VodPlayActivity activity = Robolectric.buildActivity(VodPlayActivity.class, intent).setup().get();
        Screens.idle();
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        Screens.idle();
        assertTrue(activity.controller.player.getPlayWhenReady());
        Screens.click(activity, activity.getString(R.string.player_menu_set_pause_on_title));
        assertFalse("not paused", activity.controller.player.getPlayWhenReady());
        // The menu is a column with room for one row: the remote's down key scrolls to the last item.
        for (int i = 0; i < 8; i++) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        }
        Screens.idle();
        String notice = activity.getString(R.string.feature_requires_premium);
        Screens.click(activity, activity.getString(R.string.player_menu_playback_parameters_title));
        assertNotNull("speed is not marked premium-only", Screens.find(activity, notice));
        ShadowDialog.getLatestDialog().onBackPressed();
        Screens.idle();
        // Speed is a premium item: this test sets the paid state itself.
        Premium.grant();
        try {
            Screens.click(activity, activity.getString(R.string.player_menu_playback_parameters_title));
            assertNull(Screens.find(activity, notice));
            Screens.click(activity, activity.getString(R.string.player_menu_playback_parameters_speed));
            Screens.click(activity, "1.5\u00d7");
        } finally {
            BaseApplication.getInstance().appSettings.adsEnabled = false;
        }
        assertEquals(1.5f, activity.controller.player.getPlaybackParameters().a, 0.001f);
    }
}
