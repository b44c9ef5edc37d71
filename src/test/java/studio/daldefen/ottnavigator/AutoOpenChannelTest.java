package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.event.CacheRecord;
import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.settings.SettingsItems;
import com.facebook.imageutils.c_2;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.Playlists;

/**
 * Job A3: MainActivity started with _auto_open_ch_id, _auto_open_vid_from and _pos opens the player
 * on that channel's archive, in the programme that starts then, at that position.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoOpenChannelTest {
    @Test
    public void autoOpenExtraStartsPlayerOnChannel() throws Exception {
        Channel2 channel = Playlists.load(Playlists.ONE).get(0);
        SettingsItems.frequencyPref.set(4);
        long from = System.currentTimeMillis() + AppScheduler.timeOffset - 3600_000L;
        // The guide has a programme that starts at the time asked for.
        CacheRecord programme = new CacheRecord(from, from + 7200_000L, channel.id);
        programme.title = "Started At From";
        c_2.k.replaceRecords(channel.id, Arrays.asList(programme), true, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("_auto_open_ch_id", channel.id)
                .putExtra("_auto_open_vid_from", from).putExtra("_auto_open_vid_pos", 600_000L);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("no player was started", started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(channel.id, started.getStringExtra("channel"));
        // From the archive, at the programme running then, the position (in seconds) in.
        assertFalse(started.getBooleanExtra("mode", true));
        assertEquals(600, started.getIntExtra("shift", 0));
        assertEquals("Started At From", ((Program) started.getSerializableExtra("show")).getTitle());
    }
}
