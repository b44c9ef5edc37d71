package app.data;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for the restricted code again after a rejected one, as the next attempt. Failures are
 * logged; the weak references are not kept.
 */
public final class RestrictedCodeRetryRunnable implements Runnable {
    public final Activity activity;
    public final int attemptNumber;
    public final Function0<Unit> onDone;

    public RestrictedCodeRetryRunnable(WeakReference first, WeakReference second, WeakReference third, Activity activity, int attemptNumber, Function0<Unit> onDone) {
        this.activity = activity;
        this.attemptNumber = attemptNumber;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        try {
            RestrictionManager.INSTANCE.setRestrictedCode(activity, attemptNumber + 1, onDone);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
