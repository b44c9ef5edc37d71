package checks;

import app.core.BaseApplication;
import app.coroutines.AppUtils;

/**
 * The label check that EpgCleanup asks before it trusts the build: the checksum of the build type
 * and of the application id with the app's label, as CheckLabelHashAction computes it, against
 * the value the build stamps (BaseApplication.getCheckValue).
 */
public final class AppCheck {
    private AppCheck() {
    }

    /** True only when the app's label checksum equals value. */
    public static boolean matches(BaseApplication app, int value) {
        int checksum = AppUtils.computeChecksum(app.getBuildType(), app.getApplicationId() + app.getApplicationInfo().loadLabel(app.getPackageManager()));
        return checksum == value;
    }
}
