package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.KeyEvent;
import app.data.TaskExecutor;
import b5.r0_2;
import b5.u1_2;
import com.google.android.exoplayer2.MediaItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.unott.R;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Screens;

/** Job D6: the audio track picked in the player menu plays and is remembered for the channel. */
@RunWith(RobolectricTestRunner.class)
public class TrackSelectTest {
    static final String LIST = "#EXTM3U\n#EXTINF:-1 group-title=\"TrackGroup\",Track One\nhttp://127.0.0.1/track1.ts\n";

    static r0_2 format(String id, String mime, String language) {
        r0_2 format = new r0_2();
        format.e = id;
        format.p = mime;
        format.g = language;
        if (mime.startsWith("video/")) {
            format.u = 1280;
            format.v = 720;
        } else {
            format.C = 2;
        }
        return format;
    }

    @Test
    public void audioTrackPickedInMenuPlays() throws Exception {
        PlayerActivity activity = Screens.player(LIST, "Track One");
        u1_2 player = Screens.controller(activity).player;
        // The stream turns out to carry one video and two audio tracks (the stand-in decodes nothing).
        player.setMediaItem(new MediaItem.Builder().setUri(player.getCurrentMediaItem().uri)
                .setTracks(format("v", "video/avc", null), format("a1", "audio/mp4a-latm", "en"), format("a2", "audio/mp4a-latm", "de")).build());
        player.prepare();
        Screens.idle();
        // The remote's audio track key opens the tracks sheet.
        activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK));
        activity.onKeyUp(KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK));
        Screens.idle();
        Screens.click(activity, activity.getString(R.string.media_tracks_audio) + " (2)");
        Screens.click(activity, "German, Stereo");
        assertEquals("de", player.t.g);
        assertNotNull(TaskExecutor.pageSync.getOrCreateChannel(activity.getPlaybackSession().channel).audioTrack);
        activity.finish();
        PlayerActivity again = Screens.player(LIST, "Track One");
        u1_2 next = Screens.controller(again).player;
        next.setMediaItem(new MediaItem.Builder().setUri(next.getCurrentMediaItem().uri)
                .setTracks(format("v", "video/avc", null), format("a1", "audio/mp4a-latm", "en"), format("a2", "audio/mp4a-latm", "de")).build());
        next.prepare();
        Screens.idle();
        assertEquals("the channel's track is not taken again", "de", next.t.g);
    }
}
