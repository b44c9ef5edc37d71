/*
 * Checks an entered code against two stored codes and returns whether it was accepted. A match
 * with the trimmed restriction code that differs from the last PIN records an unlock time, and a
 * match with the PIN setting is also accepted. On acceptance, if the lock flag is set, it clears
 * the lock in both settings and CachedFlags and posts an ActivityCloseRunnable for the activity to
 * the main handler.
 */
package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.coroutines.AppUtils;
import app.data.ActivityCloseRunnable;
import app.data.RestrictionManager;
import app.cache.CachedFlags;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;

import android.app.Activity;
import android.os.Handler;

public final class PermissionCheck extends Lambda implements Function1 {
    public final Activity activity;

    @Override
    public Object invoke(Object obj) {
        String content = (String) obj;
        // i starts at 1 and becomes 0 only when neither code matches, so it stays 1 for either
        // kind of match.
        int i = 1;
        // Example: a restriction code of " 1234 " trims to "1234"; an entry of "1234" with a last
        // PIN of "0000" gives true, but with a last PIN of "1234" it gives false, and only the PIN
        // setting could still accept the entry.
        boolean unlocked = Intrinsics.areEqual(content, AppUtils.trimOrNull(RestrictionManager.restrictedCode.getValue())) && !Intrinsics.areEqual(content, AppSettings.lastPinPref.getString());
        if (unlocked) {
            // The unlock time is the system clock plus the AppScheduler time offset, the same
            // adjusted clock StartupTask compares against.
            RestrictionManager.lastUnlockTime = System.currentTimeMillis() + AppScheduler.timeOffset;
        }
        boolean isValid = false;
        if (!unlocked && !Intrinsics.areEqual(content, AppSettings.getString$default(AppSettings.pinPref, false, 1, null))) {
            i = 0;
        }
        if (i != 0) {
            isValid = true;
            Activity context = this.activity;
            // CachedFlags.showHd caches the lock preference, and a null cache is filled from
            // settings on first read.
            Boolean showHd = CachedFlags.showHd;
            boolean locked;
            if (showHd != null) {
                locked = showHd;
            } else {
                locked = AppSettings.getBoolean$default(AppSettings.lockPref, false, 1, null);
                CachedFlags.showHd = locked;
            }
            if (locked) {
                AppSettings.Companion.set(AppSettings.lockPref, Boolean.FALSE);
                CachedFlags.showHd = Boolean.FALSE;
                // With a delay of -1 the l <= 0 test always chooses post, so the close runs on the
                // next pass of the main loop.
                int delayMs = -1;
                long l = (long) delayMs;
                ActivityCloseRunnable task = new ActivityCloseRunnable(null, null, null, context);
                if (l <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, l);
                }
            }
        }
        return isValid;
    }

    public PermissionCheck(Activity activity) {
        super(1);
        this.activity = activity;
    }
}
