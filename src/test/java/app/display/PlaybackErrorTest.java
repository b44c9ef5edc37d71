package app.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import app.settings.AppSettings;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import player.unott.R;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;
import testing.Screens;

/** Job D16: a live stream that fails is retried, then the error sheet shows (its Retry plays the stream once it is back) or the next channel plays; a failing VOD URL is retried after a hint. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackErrorTest {
    @Test
    public void failingStreamRetriesThenShowsErrorSheet() throws Exception {
        File stream = new File(System.getProperty("java.io.tmpdir"), "playback-error-" + System.nanoTime() + ".ts");
        String list = "#EXTM3U\n#EXTINF:-1 group-title=\"ErrorGroup\",Error One\n" + stream.toURI() + "\n";
        AppSettings.retryVideo.set("2"); // Player settings: retry the video twice
        PlayerActivity activity = Screens.player(list, "Error One");
        for (int i = 0; i < 60 && Screens.find(activity, activity.getString(R.string.error_occurred)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
        assertNotNull("no error sheet", Screens.find(activity, activity.getString(R.string.error_occurred)));
        assertEquals(PlayerLayerOverlayView.HudType.Error, activity.getOverlayLayer().getHudType());
        stream.createNewFile();
        try {
            Screens.click(activity, activity.getString(R.string.retry));
            Screens.idle();
            assertEquals(3, Screens.controller(activity).player.getPlaybackState());
        } finally {
            stream.delete();
            AppSettings.retryVideo.set(null);
        }
    }

    /** With "switch instantly" set, a failing channel gives way to the next channel of its group. */
    @Test
    public void failingStreamSwitchesToNextChannel() throws Exception {
        File stream = new File(System.getProperty("java.io.tmpdir"), "playback-switch-" + System.nanoTime() + ".ts");
        String list = "#EXTM3U\n#EXTINF:-1 group-title=\"SwitchGroup\",Switch Bad\n" + stream.toURI()
                + "\n#EXTINF:-1 group-title=\"SwitchGroup\",Switch Good\nhttp://127.0.0.1/good.ts\n";
        AppSettings.retryVideo.set("0");
        try {
            PlayerActivity activity = Screens.player(list, "Switch Bad");
            Screens.idle();
            assertEquals("Switch Good", activity.getPlaybackSession().channel.name);
            assertEquals("http://127.0.0.1/good.ts", String.valueOf(Screens.controller(activity).player.getCurrentMediaItem().uri));
        } finally {
            AppSettings.retryVideo.set(null);
        }
    }

    /** In the VOD player a failing URL shows the external-player hint and is tried again two seconds later. */
    @Test
    public void vodErrorShowsHintAndRetries() throws Exception {
        File movie = new File(System.getProperty("java.io.tmpdir"), "vod-error-" + System.nanoTime() + ".mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodPlayActivity.class)
                .putExtra("vod_title", "Error Movie").putExtra("vod_url", movie.toURI().toString());
        VodPlayActivity activity = Robolectric.buildActivity(VodPlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        assertNotNull("no hint in " + Screens.texts(activity), Screens.find(activity,
                activity.getString(R.string.error_this_video_requires_external_player) + "\n" + movie.getPath()));
        movie.createNewFile();
        try {
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
            Screens.idle();
            assertEquals(3, activity.controller.player.getPlaybackState());
        } finally {
            movie.delete();
        }
    }
}
