/*
 * Requests the boot-completed permission at most once per process, and only when the boot
 * permission setting is enabled.
 */
package app.settings;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BootPermissionHelper {

    public final static CopyOnWriteArrayList<String> requestedPermissions = new CopyOnWriteArrayList<>();
    public final static BootPermissionHelper instance = null;

    public static void requestBootPermission(Activity activity) {
        if (!AppSettings.bootPermissionSetting.isEnabled()) {
            return;
        }
        // addIfAbsent returns false on every later call, so the request is made once; -1 is
        // PERMISSION_DENIED, so the dialog opens only while the permission is not granted.
        if (requestedPermissions.addIfAbsent("android.permission.RECEIVE_BOOT_COMPLETED") &&
                activity.checkSelfPermission("android.permission.RECEIVE_BOOT_COMPLETED") == -1) {
            activity.requestPermissions(new String[]{"android.permission.RECEIVE_BOOT_COMPLETED"}, 999);
        }
    }
}
