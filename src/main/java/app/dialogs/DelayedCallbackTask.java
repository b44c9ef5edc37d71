/*
 * Runs a one-argument callback on the main thread only while the owning activity is still usable,
 * logging any exception thrown by the callback instead of letting it escape.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Activity;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class DelayedCallbackTask implements Runnable {

    public final WeakReference<Activity> activityRef;
    public final Function1<Object, Unit> callback;
    public final Object argument;

    @Override
    public final void run() {
        try {
            WeakReference<Activity> weakReference = this.activityRef;
            // A null activityRef means no activity was tied to the task, so the callback always
            // runs.
            boolean z = true;
            if (weakReference != null) {
                Activity activity = weakReference.get();
                // A collected or finishing activity skips the callback, so it never touches a
                // closing screen.
                if (activity == null || activity.isFinishing()) {
                    z = false;
                }
            }
            if (z) {
                this.callback.invoke(this.argument);
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    /**
     * Only the last three arguments are stored; the first two are not read.
     */
    public DelayedCallbackTask(WeakReference reference, WeakReference reference1, WeakReference<Activity> activity2, Function1<Object, Unit> function1, Object obj) {
        this.activityRef = activity2;
        this.callback = function1;
        this.argument = obj;
    }
}
