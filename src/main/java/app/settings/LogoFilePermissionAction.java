/*
 * Handles the channel-icons entry. When READ_EXTERNAL_STORAGE is granted, it schedules a
 * MediaFolderScanner together with a progress dialog. Otherwise it shows an error message and asks
 * the system for the permission. Nothing in this call starts the scan once the permission is later
 * granted.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dialogs.DelayedProgressDialog;
import android.app.Activity;
import app.core.Dialogs;
import app.sync.UiUtils;
import app.data.TaskExecutor;
import player.unott.R;

public final class LogoFilePermissionAction
    extends Lambda implements Function1 {
    public static final LogoFilePermissionAction INSTANCE;

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;

        Activity activity = it.activity;
        String[] perms = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        int i = 0, length = perms.length,
            j;

        j = 0;
        boolean hasPerms;
        // Check that every required permission is granted
        for (; ; ) {

            // With an empty array this ends at once with hasPerms true. Otherwise the loop stops
            // at the first permission whose check result is not 0, which is PERMISSION_GRANTED.
            if (j >= length) {
                hasPerms = true;
                break;
            }
            String perm = perms[j];
            if (activity.checkSelfPermission(perm) == 0) {
                hasPerms = true;
            } else {
                hasPerms = false;
            }

            if (!hasPerms) {
                break;
            }

            j++;
        }

        if (hasPerms) {
            i = 1;
        } else {
            UiUtils ui_ = UiUtils.INSTANCE;
            Dialogs.showMessage(
                R.string.error_require_file_permission_grant_and_try_again, ui_, activity, null);

            // Android hands this request code back with the result to the activity's permission
            // callback. Meanwhile i stays 0, so no scan is scheduled.
            int code = 1001;
            activity.requestPermissions(perms, code);

        }

        if (i != 0) {
            Activity ctx = it.activity;
            DelayedProgressDialog progress = new DelayedProgressDialog(ctx, 0L, 2);

            TaskExecutor tasker = TaskExecutor.INSTANCE;
            MediaFolderScanner action = new MediaFolderScanner(progress, it);

            // The scanner receives both the dialog and the ScreenState, and TaskExecutor runs it
            // after a delay of 10 rather than inline.
            tasker.postDelayedTask(10, action);
        }

        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new LogoFilePermissionAction();
    }

    public LogoFilePermissionAction() {
        super(1);
    }
}
