/*
 * Asks the user for a backup password and then starts the import. run shows a TextInputDialog
 * titled with the password string. It gives the dialog an ApplyPasswordLambda holding the same
 * activity, options, path and include flags, and the dialog invokes that lambda with the entered
 * text.
 */
package app.backup;

import app.dialogs.TextInputDialog;
import app.core.BaseApplication;
import player.unott.R;
import app.scheduler.AppScheduler;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class PasswordDialogTask implements Runnable {
    
    public final Activity activity;
    public final BackupOptions options;
    public final String path;
    /**
     * These include flags are only captured here and forwarded unchanged through
     * ApplyPasswordLambda to BackupOptions.startImport.
     */
    public final boolean withSettings;
    public final boolean withData;
    public final boolean withMeta;
    public final boolean withCache;
    
    public PasswordDialogTask(final WeakReference activity,
                       final WeakReference options,
                       final WeakReference path,
                       final Activity activityRef, final BackupOptions optionsRef, final String pathRef, final boolean withSettings, final boolean withData, final boolean withMeta, final boolean withCache) {
        this.activity = activityRef;
        this.options = optionsRef;
        this.path = pathRef;
        this.withSettings = withSettings;
        this.withData = withData;
        this.withMeta = withMeta;
        this.withCache = withCache;
    }
    
    @Override
    public final void run() {
        try {
            TextInputDialog dlg = new TextInputDialog(BaseApplication.getInstance().getString(R.string.password), false, false, 2);
            dlg.show(activity, null, new ApplyPasswordLambda(options, activity, path, withSettings, withData, withMeta, withCache));
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
