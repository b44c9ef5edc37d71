package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The earliest time the device clock can plausibly show: the app's last install or update. A
 * clock behind it is not set yet, as just after a boot without network.
 */
public final class TimeCheck {

    public static final TimeCheck INSTANCE = new TimeCheck();

    private long minimumTime;

    private TimeCheck() {
    }

    /** Reads the app's install and update times. */
    public final void init(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            minimumTime = Math.max(info.firstInstallTime, info.lastUpdateTime);
        } catch (Exception e) {
            minimumTime = 0L;
        }
    }

    /** Milliseconds since the epoch; 0 before init. */
    public final long getMinimumTime() {
        return minimumTime;
    }
}
