package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import app.display.PlayerSession;
import app.event.CacheRecord;
import app.model.Channel2;
import app.scheduler.AppScheduler;

import com.facebook.imageutils.c_2;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import player.unott.R;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Playlists;
import testing.Taps;

/**
 * Job E2: live TV shifted back from now plays the running programme from the archive; a seek past
 * now returns to live.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeshiftTest {
    @Test
    public void timeshiftFromNowPlaysArchiveAndSeekPastNowReturnsLive() throws Exception {
        Channel2 channel = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 catchup-days=\"1\" group-title=\"E2 Group\",E2 Channel\nhttp://127.0.0.1/e2.ts\n")) {
            channel = "E2 Channel".equals(c.name) ? c : channel;
        }
        assertNotNull(channel);
        // The guide has the programme running now and the one after it.
        long start = System.currentTimeMillis() + AppScheduler.timeOffset - 1800_000L;
        CacheRecord running = new CacheRecord(start, start + 3600_000L, channel.id);
        CacheRecord next = new CacheRecord(start + 3600_000L, start + 7200_000L, channel.id);
        running.title = "E2 Running";
        next.title = "E2 Next";
        next.recordId = 1;
        c_2.k.replaceRecords(channel.id, Arrays.asList(running, next), true, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("channel", channel.id);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        Taps.idle();
        PlayerSession session = player.getPlaybackSession();
        assertEquals(0, session.state);

        // The player menu's timeshift row.
        TimeshiftAction.INSTANCE.invoke(session);
        Taps.idle();
        Taps.tap(Taps.dialog(), player.getString(R.string.pla_timeshift_from_current));
        session = player.getPlaybackSession();
        assertEquals(1, session.state);
        assertEquals(channel.id, session.channel.id);
        assertEquals("E2 Running", session.show.getTitle());

        // Five minutes past now, counted from the programme's start.
        long now = System.currentTimeMillis() + AppScheduler.timeOffset;
        player.seekBy(now - session.show.getStart() + 5 * 60_000L);
        Taps.idle();
        assertEquals(0, player.getPlaybackSession().state);
    }
}
