package app.display;

import static org.junit.Assert.assertEquals;

import android.view.Display;
import app.core.BaseApplication;
import app.sync.UiUtils;
import b5.r0_2;
import b5.u1_2;
import com.google.android.exoplayer2.MediaItem;
import java.lang.reflect.Constructor;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Premium;
import testing.Screens;

/** Job D14: while a 25 fps stream plays (paid, set by the test), the player asks for the 50 Hz display mode rather than 60 Hz. */
@RunWith(RobolectricTestRunner.class)
public class DisplayModeTest {
    static final String LIST = "#EXTM3U\n#EXTINF:-1 group-title=\"ModeGroup\",Mode One\nhttp://127.0.0.1/mode1.ts\n";

    @Test
    public void contentRatePicksDisplayMode() throws Exception {
        PlayerActivity activity = Screens.player(LIST, "Mode One");
        Pair<Integer, Integer> screen = UiUtils.INSTANCE.getScreenSize(activity);
        Constructor<Display.Mode> mode = Display.Mode.class.getConstructor(int.class, int.class, int.class, float.class);
        // The TV offers its resolution at 60 Hz and at 50 Hz.
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY,
                mode.newInstance(1, screen.getFirst(), screen.getSecond(), 60f), mode.newInstance(2, screen.getFirst(), screen.getSecond(), 50f));
        r0_2 video = new r0_2();
        video.p = "video/avc";
        video.u = 1920;
        video.v = 1080;
        video.w = 25f;
        // Display-mode switching is premium: this test sets the paid state itself.
        Premium.grant();
        try {
            // The stream turns out to be 1080p at 25 fps (the stand-in decodes nothing).
            u1_2 player = Screens.controller(activity).player;
            player.setMediaItem(new MediaItem.Builder().setUri(player.getCurrentMediaItem().uri).setTracks(video).build());
            player.prepare();
            Screens.idle();
            Screens.idle();
        } finally {
            BaseApplication.getInstance().appSettings.adsEnabled = false;
        }
        assertEquals(2, activity.getWindow().getAttributes().preferredDisplayModeId);
    }
}
