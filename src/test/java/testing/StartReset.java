package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.settings.AppSettings;

import java.util.concurrent.TimeUnit;

/**
 * SettingsRefresher.start schedules ResetAppDataTask 10 s after each start of the app, which
 * clears every setting (AppSettings.Companion.reset), also in later tests of the same JVM. A test
 * whose settings must hold waits for that clearing first; a setting of its own marks it.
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
