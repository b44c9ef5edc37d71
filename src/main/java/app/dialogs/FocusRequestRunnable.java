/*
 * Runnable posted to the main handler that requests focus for the stored view. Any exception is
 * logged through the scheduler instead of escaping.
 */
package app.dialogs;

import android.view.View;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class FocusRequestRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        try {
            view.requestFocus();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public FocusRequestRunnable(WeakReference first, WeakReference second, WeakReference third, View view) {
        this.view = view;
    }
}
