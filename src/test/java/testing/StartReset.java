package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.settings.AppSettings;

import java.util.concurrent.TimeUnit;

/**
 * SettingsRefresher.start posts ResetAppDataTask to run 10 s (main looper time) after the start of
 * the app, and it clears every setting (AppSettings.Companion.reset). A test whose settings must
 * hold past that waits for the clearing first; a setting of its own marks it.
 */
public final class StartReset {
    public static void await() throws InterruptedException {
        AppSettings.Companion.set(AppSettings.EPG_VERSION, "start-reset-marker");
        for (int i = 0; i < 150 && AppSettings.EPG_VERSION.getValue() != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        AppSettings.Companion.set(AppSettings.EPG_VERSION, null);
    }
}
