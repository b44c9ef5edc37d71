package app.dialogs;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Screens;

/** Job D7: the aspect ratio chosen in the player menu applies to the video and stays with the channel. */
@RunWith(RobolectricTestRunner.class)
public class AspectRatioTest {
    static final String LIST = "#EXTM3U\n#EXTINF:-1 group-title=\"AspectGroup\",Aspect One\nhttp://127.0.0.1/aspect1.ts\n";

    @Test
    public void zoomChosenInMenuIsKeptForChannel() throws Exception {
        PlayerActivity activity = Screens.player(LIST, "Aspect One");
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        activity.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        Screens.idle();
        Screens.click(activity, activity.getString(R.string.player_menu_playback_parameters_title));
        Screens.click(activity, activity.getString(R.string.player_menu_aspect_ratio_title));
        Screens.click(activity, "16:9");
        assertEquals(5, activity.getPlayer().scaleMode);
        activity.finish();
        PlayerActivity again = Screens.player(LIST, "Aspect One");
        assertEquals("the channel's ratio is not kept", 5, again.getPlayer().scaleMode);
    }
}
