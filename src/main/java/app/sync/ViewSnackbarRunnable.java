/*
 * Runnable that UiUtils.showSnackbar posts to the main handler when it is called from another
 * thread: it repeats the call there with a null duration, so the length-based default applies, and
 * logs any exception instead of throwing.
 */
package app.sync;

import android.view.View;

import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

public final class ViewSnackbarRunnable implements Runnable {
    public final String text;
    public final View view;

    public ViewSnackbarRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, View view, String str) {
        this.view = view;
        this.text = str;
    }

    @Override
    public final void run() {
        try {
            UiUtils.INSTANCE.showSnackbar(view, text, null);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
