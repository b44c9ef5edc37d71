/*
 * Runnable that hands a channel entry, an activity and the start, success and error callbacks to
 * DialogHost.INSTANCE.show when it runs. Any exception from show is caught and logged through
 * AppScheduler, so it never propagates out of run.
 */
package app.ui.actions;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.model.Channel2;
import app.scheduler.AppScheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackgroundTaskRunnable implements Runnable {
    public final Channel2 entry;
    public final Activity activity;
    public final Function0 onStart;
    public final Function1 onSuccess;
    public final Function1 onError;

    @Override
    public final void run() {
        try {
            DialogHost.INSTANCE.show(this.entry, activity, onStart, onSuccess, onError);
        } catch (Exception error) {
            // The error is logged with a null second argument; it is not rethrown, and no callback
            // is invoked from here.
            AppScheduler.INSTANCE.logError(error, null);
        }
    }

    public BackgroundTaskRunnable(WeakReference firstReference, WeakReference secondReference, WeakReference thirdReference,
            Channel2 entry, Activity activity, Function0 onStart, Function1 onSuccess, Function1 onError) {
        this.entry = entry;
        this.activity = activity;
        this.onStart = onStart;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
