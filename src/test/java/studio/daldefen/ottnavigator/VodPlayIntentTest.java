package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.Screens;

/** Job A6: VodPlayActivity started with the vod_ extras plays the URL and shows the title. */
@RunWith(RobolectricTestRunner.class)
public class VodPlayIntentTest {
    @Test
    public void vodExtrasPlay() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodPlayActivity.class)
                .putExtra("vod_title", "Vod Movie Title").putExtra("vod_desc", "A description")
                .putExtra("vod_url", "http://127.0.0.1/movie.mp4").putExtra("vod_name", "Vod Series")
                .putExtra("vod_season", 2).putExtra("vod_ep", 5).putExtra("vod_ep_name", "Fifth");
        VodPlayActivity activity = Robolectric.buildActivity(VodPlayActivity.class, intent).setup().get();
        Screens.idle();
        assertNotNull("no player", activity.controller.player);
        assertEquals("http://127.0.0.1/movie.mp4", String.valueOf(activity.controller.player.getCurrentMediaItem().uri));
        assertEquals(3, activity.controller.player.getPlaybackState());
        assertTrue(activity.controller.player.getPlayWhenReady());
        activity.controller.showHud(false);
        Screens.idle();
        assertNotNull("no title in " + Screens.texts(activity), Screens.find(activity, "Vod Movie Title"));
    }
}
