package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.KeyEvent;
import app.settings.AppSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import studio.daldefen.ottnavigator.PlayerActivity;
import testing.Screens;

/** Job A7: with the media session and notification settings on, the player runs an active session and shows the channel in a notification. */
@RunWith(RobolectricTestRunner.class)
public class MediaSessionTest {
    static final String LIST = "#EXTM3U\n#EXTINF:-1 group-title=\"SessionGroup\",Session One\nhttp://127.0.0.1/session1.ts\n";

    @Test
    public void sessionAndNotificationFollowPlayer() throws Exception {
        AppSettings.SYSTEM_OPTION.set(true);
        AppSettings.NON_TV_OPTION.set(true);
        try {
            PlayerActivity activity = Screens.player(LIST, "Session One");
            MediaPlayerController controller = Screens.controller(activity);
            assertNotNull("no media session", controller.mediaSession);
            assertTrue(controller.mediaSession.a.active);
            assertEquals(3, controller.mediaSession.a.playbackState);
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = shadowOf(manager).getNotification(1337);
            assertNotNull("no notification", notification);
            assertEquals("Session One", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
            activity.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            activity.onKeyUp(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
            Screens.idle();
            assertEquals("session not paused", 2, controller.mediaSession.a.playbackState);
        } finally {
            AppSettings.SYSTEM_OPTION.set(null);
            AppSettings.NON_TV_OPTION.set(null);
        }
    }
}
