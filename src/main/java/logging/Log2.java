package logging;

import android.util.Log;

/**
 * Writes the app's error lines to the Android log.
 */
public final class Log2 {
    private Log2() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
