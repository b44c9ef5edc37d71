package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import testing.Playlists;
import testing.Screens;

/** Job A5: PlayerActivity started with show, mode, shift and channel2 extras plays the programme from the archive, shifted, with a second channel in the in-app PiP. */
@RunWith(RobolectricTestRunner.class)
public class PlayerExtrasTest {
    static final String LIST = "#EXTM3U\n"
            + "#EXTINF:-1 catchup-days=\"3\" group-title=\"ExtrasGroup\",Extras Archive\nhttp://127.0.0.1/extras1.ts\n"
            + "#EXTINF:-1 group-title=\"ExtrasGroup\",Extras Pip\nhttp://127.0.0.1/extras2.ts\n";

    @Test
    public void programmeShiftAndPipExtras() throws Exception {
        Channel2 archive = null, pip = null;
        for (Channel2 c : Playlists.load(LIST)) {
            if ("Extras Archive".equals(c.name)) archive = c;
            if ("Extras Pip".equals(c.name)) pip = c;
        }
        int now = (int) ((System.currentTimeMillis() + AppScheduler.timeOffset) / 1000);
        Program show = new Program("Extras Show", now - 7200, now - 3600, archive.id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("channel", archive.id).putExtra("show", show).putExtra("mode", false)
                .putExtra("shift", 60).putExtra("channel2", pip.id);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        Screens.idle();
        assertEquals(1, activity.getPlaybackSession().state);
        assertEquals("Extras Show", activity.getPlaybackSession().show.getTitle());
        long position = activity.getPlayer().getPosition() + activity.getPlaybackSession().shiftMs;
        assertTrue("playing at " + position, position >= 60000L && position < 70000L);
        assertTrue("no PiP", activity.mediaHelperLazy.getValue().isShowing());
        assertEquals(pip, activity.mediaHelperLazy.getValue().getCurrentItem());
    }
}
