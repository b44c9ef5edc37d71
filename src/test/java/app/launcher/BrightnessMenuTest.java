package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import app.model.Channel2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Playlists;
import testing.Taps;

/** Job C9: a dim level picked in the brightness menu darkens the player, and every player opened later. */
@RunWith(RobolectricTestRunner.class)
public class BrightnessMenuTest {
    @Test
    public void pickedDimLevelDarkensThisAndLaterPlayers() throws Exception {
        Channel2 channel = null;
        for (Channel2 c : Playlists.load("#EXTM3U\n#EXTINF:-1 group-title=\"C9 Group\",C9 Channel\nhttp://127.0.0.1/c9.ts\n")) {
            channel = "C9 Channel".equals(c.name) ? c : channel;
        }
        assertNotNull(channel);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("channel", channel.id);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        Taps.idle();

        // As the player's menu opens it.
        BrightnessOverlay.INSTANCE.showBrightnessMenu(player, player.getTopLayer(), null);
        Taps.idle();
        // 120 of 255: the black overlay takes the rest, 1 - 120/255.
        Taps.tap(Taps.dialog(), "47%");
        assertEquals(1f - 120f / 255f, overlay(player.getTopLayer()).getAlpha(), 0.001f);

        PlayerActivity next = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        Taps.idle();
        assertEquals(1f - 120f / 255f, overlay(next.getTopLayer()).getAlpha(), 0.001f);
        // Back to full brightness for the tests that follow in this process.
        BrightnessOverlay.applyDim(BrightnessOverlay.INSTANCE, next, next.getTopLayer(), 255);
    }

    private static View overlay(FrameLayout layer) {
        View view = layer.findViewWithTag("MBR");
        assertNotNull("no dim overlay", view);
        return view;
    }
}
