/*
 * Reports the outcome of a backup upload after BackupExportAction posts it to the main handler.
 * run closes the progress dialog first. It then shows an error toast for a null result, a QR code
 * dialog of the result when the API was used, or a completion toast when the custom HTTP upload
 * returned "200". Any other case gets the error toast.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;
import app.core.BaseApplication;
import app.dialogs.DelayedProgressDialog;
import app.dialogs.QrCodeDialog;
import app.sync.UiUtils;
import app.scheduler.AppScheduler;
import player.unott.R;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ResultNotifier implements Runnable {
    
    public final DelayedProgressDialog progress;
    
    public final String result;
    public final Activity activity;
    public final BackupOptions options;
    
    public ResultNotifier(final WeakReference progress,
                   final WeakReference result,
                   final WeakReference activity,
                   final DelayedProgressDialog progressRef, final String resultRef, final Activity activityRef, final BackupOptions options) {
        this.progress = progressRef;
        this.result = resultRef;
        this.activity = activityRef;
        this.options = options;
    }
    
    @Override
    public final void run() {
        try {
            // Dismissing first ensures the progress dialog is gone before any toast or dialog
            // appears.
            progress.dismissDialog();
            // A null result covers both a failed request and the case where neither upload option
            // was set.
            if (result == null) {
                UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.error_occurred), null);
            } else {
                if (options.useApi) {
                    new QrCodeDialog(BaseApplication.getInstance().getString(R.string.btn_backup_info), result).show(activity);
                } else if (options.useCustomHttp && Intrinsics.areEqual(result, "200")) {
                    UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.action_complete), null);
                } else {
                    UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.error_occurred), null);
                }
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
