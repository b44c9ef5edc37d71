package app.display;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Playlists;
import testing.Screens;

/**
 * Jobs E1, A5: a past programme of an M3U channel with catch-up plays from an archive address built
 * from the channel's live address (host, stream, token): by start and end, or with catchup="shift"
 * by its start on the live stream. Hidden parts of the address read as their keys.
 */
@RunWith(RobolectricTestRunner.class)
public class ArchiveAddressTest {
    @Test
    public void archiveAddressFollowsCatchupType() throws Exception {
        Channel2 range = null, shift = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 catchup-days=\"2\",Range One\nhttp://127.0.0.1:8080/rone/index.m3u8?token=abc\n"
                + "#EXTINF:-1 catchup=\"shift\" catchup-days=\"2\",Shift One\nhttp://127.0.0.1:8080/sone/mpegts\n")) {
            range = "Range One".equals(c.name) ? c : range;
            shift = "Shift One".equals(c.name) ? c : shift;
        }
        int start = (int) ((System.currentTimeMillis() + AppScheduler.timeOffset) / 1000) - 7200;
        String url = archiveAddress(range, new Program("Past", start, start + 3600, range.id));
        assertTrue(url, url.contains("/rone/") && url.contains(start + "-" + (start + 3600)) && url.endsWith("=abc"));
        url = archiveAddress(shift, new Program("Past", start, start + 3600, shift.id));
        assertTrue(url, url.contains("/sone/") && url.contains(String.valueOf(start)) && !url.contains(String.valueOf(start + 3600)));
    }

    /** The address the player is handed when the programme is opened from the archive by intent. */
    private static String archiveAddress(Channel2 channel, Program show) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("channel", channel.id).putExtra("show", show).putExtra("mode", false);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        Screens.idle();
        return PlayerSession.getShiftUrl$default(activity.getPlaybackSession(), 0L, 1);
    }
}
