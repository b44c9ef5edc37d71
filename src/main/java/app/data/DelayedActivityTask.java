/*
 * Runs RestrictionManager.setRestrictedCode with the stored activity, the position plus one and
 * the callback. Any exception is logged through AppScheduler instead of escaping the runnable.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import android.app.Activity;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class DelayedActivityTask implements Runnable {
    public final Activity activity;
    public final int position;
    public final Function0 callback;

    @Override
    public final void run() {
        try {
            // The value passed on is one past the stored position, so position 0 sends 1.
            RestrictionManager.INSTANCE.setRestrictedCode(this.activity, this.position + 1, this.callback);
        } catch (Exception exception) {
            AppScheduler.INSTANCE.logError(exception, null);
        }
    }

    public DelayedActivityTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Activity activity, int position, Function0 callback) {
        this.activity = activity;
        this.position = position;
        this.callback = callback;
    }
}
