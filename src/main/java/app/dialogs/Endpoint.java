/*
 * Runnable that DelayedProgressDialog posts to show its progress dialog once the delay has passed.
 */
package app.dialogs;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class Endpoint implements Runnable {
    public final WeakReference activityRef;
    public final DelayedProgressDialog dialog;
    public final Activity activity;

    @Override
    public final void run() {
        try {
            WeakReference reference = this.activityRef;
            // With a weak reference present, a collected or finishing activity stops the show. A
            // null reference skips this check and leaves the decision to the activity null check
            // below.
            if (reference != null) {
                Activity current = (Activity) reference.get();
                if (!(current != null && !current.isFinishing())) {
                    return;
                }
            }
            // A cancel that arrived during the delay prevents the dialog from being built.
            if (!this.dialog.cancelled.get()) {
                Activity target = this.activity;
                if (target != null) {
                    DelayedProgressDialog.showProgress(this.dialog, target);
                }
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public Endpoint(WeakReference reference, WeakReference reference1, WeakReference reference2,
            DelayedProgressDialog dialog, Activity activity) {
        // Only the third reference is kept, which matches the argument position
        // DelayedProgressDialog uses.
        this.activityRef = reference2;
        this.dialog = dialog;
        this.activity = activity;
    }
}
