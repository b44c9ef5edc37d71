package a5;

import app.scheduler.AppScheduler;

/**
 * App helper kept under its R8 name (the class R8 merged with Kotlin's compareValues): h() is the
 * moment a setting is cleared, now on the app's clock in milliseconds, as
 * ClearRestrictionAction stores it in AppSettings.clearedAt.
 */
public final class a_2 {
    private a_2() {
    }

    public static long h() {
        return System.currentTimeMillis() + AppScheduler.timeOffset;
    }
}
