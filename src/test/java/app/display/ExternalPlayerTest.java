package app.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Screens;

/**
 * Job D10: choosing the external player in the player menu hands the stream URL to an outside app
 * and closes the player. (The handler table's actions, packages and MIME type are hidden strings,
 * so only the hand-over of the URL is checked.)
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalPlayerTest {
    static final String LIST = "#EXTM3U\n#EXTINF:-1 group-title=\"ExtGroup\",Ext One\nhttp://127.0.0.1/ext1.ts\n";

    @Test
    public void externalPlayerGetsStreamUrl() throws Exception {
        PlayerActivity activity = Screens.player(LIST, "Ext One");
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        activity.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        Screens.idle();
        Screens.click(activity, activity.getString(R.string.player_menu_playback_parameters_title));
        Screens.click(activity, activity.getString(R.string.play_switch_codec_ext));
        Screens.idle();
        assertTrue("the player stays open", activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no outside app started", started);
        assertEquals("http://127.0.0.1/ext1.ts", String.valueOf(started.getData()));
    }
}
