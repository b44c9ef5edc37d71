package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.model.Channel2;
import app.playback.MediaPlayerController;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.Playlists;

/** Job D1: a channel of an M3U provider opens in PlayerActivity, and the player plays its URL. */
@RunWith(RobolectricTestRunner.class)
public class PlayLiveChannelTest {
    @Test
    public void liveChannelPlays() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Channel2 channel = Playlists.load(Playlists.ONE).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("channel", channel.id);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        for (int i = 0; i < 20; i++, Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        MediaPlayerController controller = (MediaPlayerController) activity.getPlayer(); // the ExoPlayer stand-in's owner
        assertNotNull("no player was built", controller.player);
        assertEquals("http://127.0.0.1/1.ts", String.valueOf(controller.player.getCurrentMediaItem().uri));
        assertEquals(3, controller.player.getPlaybackState());
        assertTrue(controller.player.getPlayWhenReady());
    }
}
