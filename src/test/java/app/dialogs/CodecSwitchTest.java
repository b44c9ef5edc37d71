package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import app.exo.Exo1Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Screens;

/** Job D9: switching the codec from the player menu replays the channel in that player, and the channel keeps it. */
@RunWith(RobolectricTestRunner.class)
public class CodecSwitchTest {
    static final String LIST = "#EXTM3U\n#EXTINF:-1 group-title=\"CodecGroup\",Codec One\nhttp://127.0.0.1/codec1.ts\n";

    @Test
    public void playerChosenInMenuPlaysChannel() throws Exception {
        PlayerActivity activity = Screens.player(LIST, "Codec One");
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        activity.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        Screens.idle();
        Screens.click(activity, activity.getString(R.string.player_menu_playback_parameters_title));
        Screens.click(activity, activity.getString(R.string.play_switch_codec));
        Screens.click(activity, activity.getString(R.string.hardware_codec_exo1));
        assertTrue("player is " + activity.getPlayer(), activity.getPlayer() instanceof Exo1Player);
        Exo1Player exo1 = (Exo1Player) activity.getPlayer();
        assertEquals("http://127.0.0.1/codec1.ts", String.valueOf(exo1.player.getCurrentMediaItem().uri));
        assertTrue(exo1.player.getPlayWhenReady());
        activity.finish();
        PlayerActivity again = Screens.player(LIST, "Codec One");
        assertTrue("channel's player not kept: " + again.getPlayer(), again.getPlayer() instanceof Exo1Player);
    }
}
