// Stand-in for the analytics service the app reports events and errors to; the service is not
// rebuilt here, so events and errors go to the device log.
package app.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Records analytics events with their parameters, and errors that are not fatal to the app.
 */
public final class Reporter {
    public static final Reporter INSTANCE = new Reporter();
    private static final String TAG = "Analytics";

    private Reporter() {
    }

    public final void recordEvent(String event, Map<String, ?> params) {
        Log.i(TAG, event + " " + params);
    }

    public final void recordException(Throwable error, Map<String, ?> params) {
        Log.w(TAG, String.valueOf(params), error);
    }
}
