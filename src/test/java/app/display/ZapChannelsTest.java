package app.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import app.core.BaseApplication;
import app.model.Channel2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import player.unott.R;
import app.playback.MediaPlayerController;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Playlists;
import testing.Premium;

/** Job D2: up and down in the player switch to the next and previous channel of the group. */
@RunWith(RobolectricTestRunner.class)
public class ZapChannelsTest {
    private static final String LIST = "#EXTM3U\n"
            + "#EXTINF:-1 group-title=\"ZapGroup\",Zap A\nhttp://127.0.0.1/za.ts\n"
            + "#EXTINF:-1 group-title=\"ZapGroup\",Zap B\nhttp://127.0.0.1/zb.ts\n"
            + "#EXTINF:-1 tvg-chno=\"7\" group-title=\"ZapGroup\",Zap C\nhttp://127.0.0.1/zc.ts\n";

    @Test
    public void upAndDownZap() throws Exception {
        Channel2 b = null;
        for (Channel2 c : Playlists.load(LIST)) {
            if ("Zap B".equals(c.name)) b = c;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("channel", b.id);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        idle();
        assertEquals("http://127.0.0.1/zb.ts", playing(activity));
        press(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("http://127.0.0.1/zc.ts", playing(activity));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("http://127.0.0.1/za.ts", playing(activity));
    }

    /** Typing a channel number is premium-only: unpaid it shows the notice, paid (set here) it plays that number. */
    @Test
    public void digitsPlayChannelByNumber() throws Exception {
        Channel2 a = null;
        for (Channel2 c : Playlists.load(LIST)) {
            if ("Zap A".equals(c.name)) a = c;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("channel", a.id);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        idle();
        activity.onKeyDown(KeyEvent.KEYCODE_7, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_7));
        activity.onKeyUp(KeyEvent.KEYCODE_7, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_7));
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertTrue("no premium notice", shows(activity.getWindow().getDecorView(), activity.getString(R.string.feature_requires_premium)));
        idle();
        assertEquals("http://127.0.0.1/za.ts", playing(activity));
        Premium.grant();
        try {
            press(activity, KeyEvent.KEYCODE_7);
        } finally {
            BaseApplication.getInstance().appSettings.adsEnabled = false;
        }
        assertEquals("http://127.0.0.1/zc.ts", playing(activity));
    }

    static void press(PlayerActivity activity, int key) throws InterruptedException {
        activity.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        activity.onKeyUp(key, new KeyEvent(KeyEvent.ACTION_UP, key));
        idle();
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String playing(PlayerActivity activity) {
        return String.valueOf(((MediaPlayerController) activity.getPlayer()).player.getCurrentMediaItem().uri);
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        }
    }
}
