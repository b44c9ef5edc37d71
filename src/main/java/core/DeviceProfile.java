package core;

import android.app.ActivityManager;
import android.content.Context;

import app.core.BaseApplication;

/**
 * What the device this runs on can do, as far as the description view asks.
 */
public final class DeviceProfile {
    private static final DeviceProfile CURRENT = new DeviceProfile();

    private DeviceProfile() {
    }

    public static DeviceProfile current() {
        return CURRENT;
    }

    /** A second, small video beside the lists: on every device but those that report low RAM. */
    public boolean canPlayPreview() {
        BaseApplication app = BaseApplication.instance;
        ActivityManager manager = app == null ? null : (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        return manager == null || !manager.isLowRamDevice();
    }
}
