/*
 * Runnable that calls a one-argument function with the Activity captured at construction, so work
 * queued on a handler receives that activity when it runs. Exceptions go to AppScheduler.logError
 * instead of reaching the handler's looper.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import android.app.Activity;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class ActivityActionTask implements Runnable {
    public final Function1 action;
    public final Activity activity;

    public ActivityActionTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, Function1 action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            this.action.invoke(this.activity);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
