/*
 * Runnable that UiUtils.showToast posts to the main handler when it has no activity: it shows a
 * short toast (duration 0) using the application context and logs any exception through
 * AppScheduler instead of letting it escape.
 */
package app.sync;

import android.widget.Toast;

import app.core.BaseApplication;
import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

public final class ToastRunnable implements Runnable {
    public final String text;

    public ToastRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, String str) {
        this.text = str;
    }

    @Override
    public final void run() {
        try {
            Toast.makeText(BaseApplication.getInstance(), text, 0).show();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
