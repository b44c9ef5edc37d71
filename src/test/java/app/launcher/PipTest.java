package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import app.settings.Category;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Screens;

/** Job D11: the PiP key opens the previous channel in the in-app PiP window, and the swap key swaps it with the main picture. */
@RunWith(RobolectricTestRunner.class)
public class PipTest {
    static final String LIST = "#EXTM3U\n"
            + "#EXTINF:-1 group-title=\"PipGroup\",Pip A\nhttp://127.0.0.1/pipa.ts\n"
            + "#EXTINF:-1 group-title=\"PipGroup\",Pip B\nhttp://127.0.0.1/pipb.ts\n";

    static void press(PlayerActivity activity, int key) throws InterruptedException {
        activity.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        activity.onKeyUp(key, new KeyEvent(KeyEvent.ACTION_UP, key));
        Screens.idle();
    }

    @Test
    public void pipKeyShowsPreviousChannelAndSwaps() throws Exception {
        // Remote-key settings: red opens the PiP, green swaps it with the main picture.
        AppSettings.KEY_RED.set(Category.PIP.key);
        AppSettings.KEY_GREEN.set(Category.PIP_SWAP.key);
        PlaylistRepository.Entry entry = null;
        try {
            PlayerActivity activity = Screens.player(LIST, "Pip A");
            // Provider settings: the playlist allows two connections at once.
            entry = PlaylistRepository.findPlayback(PlaylistRepository.instance, activity.getPlaybackSession().channel, false, 2).getConfig();
            entry.attributes.put("cnn", "2");
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            Screens.idle();
            assertEquals("Pip B", activity.getPlaybackSession().channel.name);
            press(activity, KeyEvent.KEYCODE_PROG_RED);
            PipController pip = activity.mediaHelperLazy.getValue();
            assertTrue("no PiP", pip.isShowing());
            assertEquals("Pip A", pip.getCurrentItem().name);
            press(activity, KeyEvent.KEYCODE_PROG_GREEN);
            Screens.idle();
            assertEquals("Pip A", activity.getPlaybackSession().channel.name);
            assertEquals("http://127.0.0.1/pipa.ts", String.valueOf(Screens.controller(activity).player.getCurrentMediaItem().uri));
            assertEquals("Pip B", pip.getCurrentItem().name);
        } finally {
            AppSettings.KEY_RED.set(null);
            AppSettings.KEY_GREEN.set(null);
            if (entry != null) entry.attributes.remove("cnn");
        }
    }
}
