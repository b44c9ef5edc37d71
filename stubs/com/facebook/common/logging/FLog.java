// Stand-in for com.facebook.common.logging.FLog (Fresco, an AAR): the level from which the image stand-ins log.
package com.facebook.common.logging;

import android.util.Log;

public final class FLog {
    private static volatile int minimumLoggingLevel = Log.WARN;

    private FLog() {
    }

    public static void setMinimumLoggingLevel(int level) {
        minimumLoggingLevel = level;
    }

    public static boolean isLoggable(int level) {
        return level >= minimumLoggingLevel;
    }
}
