package app.device;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * A one-line description of the device the app runs on.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /**
     * Maker, model, Android version and screen size, e.g. "Acme Box 2, Android 11 (API 30),
     * 1920×1080".
     */
    public static String describe(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + "), "
                + metrics.widthPixels + "×" + metrics.heightPixels;
    }
}
