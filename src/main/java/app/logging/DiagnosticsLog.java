package app.logging;

import android.util.Log;

/**
 * The app's diagnostic lines, such as the device words written at start; each goes to the
 * system log under one tag.
 */
public final class DiagnosticsLog {
    private static final String TAG = "Diagnostics";

    private DiagnosticsLog() {
    }

    public static void log(String line) {
        Log.i(TAG, line);
    }
}
