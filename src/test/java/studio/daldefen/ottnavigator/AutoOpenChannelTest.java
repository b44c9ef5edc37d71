package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.model.Channel2;
import app.settings.SettingsItems;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.Playlists;

/** Job A3: MainActivity started with _auto_open_ch_id opens the player on that channel. */
@RunWith(RobolectricTestRunner.class)
public class AutoOpenChannelTest {
    @Test
    public void autoOpenExtraStartsPlayerOnChannel() throws Exception {
        Channel2 channel = Playlists.load(Playlists.ONE).get(0);
        SettingsItems.frequencyPref.set(4);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("_auto_open_ch_id", channel.id);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("no player was started", started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(channel.id, started.getStringExtra("channel"));
    }
}
