package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

/** Job D4: the mouse wheel over the player changes the volume. */
@RunWith(RobolectricTestRunner.class)
public class MouseWheelTest {
    @Test
    public void wheelOverPlayerRaisesVolume() throws Exception {
        PlayerActivity activity = Screens.player("#EXTM3U\n#EXTINF:-1,W A\nhttp://127.0.0.1/wa.ts\n", "W A");
        AudioManager audio = (AudioManager) activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        pointer.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = 100;
        coords.y = 100;
        coords.setAxisValue(MotionEvent.AXIS_VSCROLL, 1f);
        long now = SystemClock.uptimeMillis();
        MotionEvent wheel = MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1,
                new MotionEvent.PointerProperties[]{pointer}, new MotionEvent.PointerCoords[]{coords},
                0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0);
        activity.dispatchGenericMotionEvent(wheel);
        Screens.idle();

        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
