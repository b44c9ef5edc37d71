package app.dialogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Screens;

/** Job D5: the menu key opens the player menu over the playing channel, and its items act on the player. */
@RunWith(RobolectricTestRunner.class)
public class PlayerMenuTest {
    static final String LIST = "#EXTM3U\n#EXTINF:-1 group-title=\"MenuGroup\",Menu One\nhttp://127.0.0.1/menu1.ts\n";

    @Test
    public void menuKeyOpensMenuAndPauses() throws Exception {
        PlayerActivity activity = Screens.player(LIST, "Menu One");
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        activity.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        Screens.idle();
        assertNotNull("no menu", Screens.find(activity, activity.getString(R.string.player_menu_playback_parameters_title)));
        assertTrue(Screens.controller(activity).player.getPlayWhenReady());
        Screens.click(activity, activity.getString(R.string.player_menu_set_pause_on_title));
        assertFalse("not paused", Screens.controller(activity).player.getPlayWhenReady());
    }
}
