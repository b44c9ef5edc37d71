/*
 * Shows a centered spinner dialog after a delay unless it is cancelled first. The constructor
 * posts an Endpoint to the main handler. When the Endpoint runs, showProgress builds the dialog,
 * shows it only if cancelled is still false, and then starts checkCancelled polling. dismissDialog
 * sets cancelled and closes any dialog already shown, and the poll closes a dialog that was shown
 * after the flag was set.
 */
package app.dialogs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.os.Handler;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.appcompat.app.AppCompatDialog;
import app.scheduler.AppScheduler;
import kotlin.Lazy;
import app.settings.AppSettings;

public final class DelayedProgressDialog {
    /**
     * Null until showProgress shows the dialog; stays null if cancellation came first.
     */
    public AppCompatDialog progressDialog;
    /**
     * Read by Endpoint, showProgress and checkCancelled and set by dismissDialog; nothing here
     * sets it back to false.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public DelayedProgressDialog(Activity activity, long delayMs, DefaultConstructorMarker marker) {
        System.currentTimeMillis();
        // A null activity gives a null weak reference, and Endpoint then shows nothing because its
        // activity is also null.
        WeakReference weakReference = activity != null ? new WeakReference<>(activity) : null;
        Endpoint showTask = new Endpoint(null, null, weakReference, this, activity);
        // A zero or negative delay posts immediately instead of using postDelayed.
        if (delayMs <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(showTask);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(showTask, delayMs);
        }
    }

    public DelayedProgressDialog(Activity activity, long delayMs, int mask) {
        // When mask bit 2 is set, the given delayMs is ignored and 333 ms is used. With mask 0,
        // delayMs is used as given.
        this(activity, (mask & 2) != 0 ? Integer.valueOf(333).longValue() : delayMs, null);
    }

    public static final void showProgress(DelayedProgressDialog delayedProgressDialog, Activity activity) {
        Objects.requireNonNull(delayedProgressDialog);
        AppCompatDialog progress = new AppCompatDialog(activity, 0);
        if (AppSettings.getBoolean$default(AppSettings.transparentWind, false, 1, null)) {
            Window window = progress.getWindow();
            if (window != null) {
                window.clearFlags(2);
            }
        }
        Window window2 = progress.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window3 = progress.getWindow();
        if (window3 != null) {
            // Gravity 17 centers the dialog window on screen.
            window3.setGravity(17);
        }
        progress.requestWindowFeature(1);
        progress.setCancelable(true);
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // The spinner is wrap-sized and centered inside a frame that fills the window.
        frameLayout.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(-2, -2, 17));
        progress.getDelegate().setContentView(frameLayout);
        // The flag is checked again because dismissDialog may run between Endpoint's check and
        // this point; in that case the built dialog is never shown.
        if (!delayedProgressDialog.cancelled.get()) {
            progress.show();
            delayedProgressDialog.progressDialog = progress;
            // Polling starts only after progressDialog is assigned, so each check can reach the
            // dialog it must close.
            delayedProgressDialog.checkCancelled();
        }
    }

    /**
     * Can be called before the dialog appears; setting cancelled stops a pending Endpoint or
     * showProgress from showing it.
     */
    public final void dismissDialog() {
        this.cancelled.set(true);
        AppCompatDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Polls every 50 ms until cancelled, then closes the dialog
    public final void checkCancelled() {
        if (this.cancelled.get()) {
            try {
                AppCompatDialog dialog = this.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the dialog is no longer attached to a window
            }
        } else {
            long delay = Integer.valueOf(50).longValue();
            DismissCheckTask task = new DismissCheckTask(null, null, null, this);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }
        }
    }
}
