/*
 * Static helpers for process-wide app state: volume stepping, HTML-to-text stripping, and lazily
 * looked-up values (install time, version code, device id). Each lazy value is read once and kept
 * in a static field that later calls return directly. Install time and device id are volatile so
 * other threads see the stored value.
 */
package app.sync;

import android.content.Context;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.text.Html;

import app.core.BaseApplication;
import app.data.SettingsRefresher;
import app.data.TaskExecutor;
import app.launch.AnalyticsLogger;
import app.launch.BasePlayer;
import app.settings.AppSettings;

public class AppState {
    /**
     * Null until getVersionCode first runs; after that it is never cleared.
     */
    public static Integer versionCode = null;

    public static volatile String cachedId = null;

    public static volatile Long installTime = null;
    public static AudioManager audioManager = null;

    /**
     * getDeviceId casts this to n0.DefaultVault to reach its random source, so assigning a
     * different Vault implementation would make that cast fail.
     */
    public static Vault vault = new n0.DefaultVault(RandomText.instance);

    public interface Vault {
    }

    /**
     * Returns true when the volume was changed. It returns false when the device volume is fixed
     * or a SecurityException occurs. With fine-tune enabled it steps the in-app setting "121"
     * instead of the system stream.
     */
    public static boolean adjustVolume(int direction, BasePlayer basePlayer) {
        try {
            if (AppSettings.fineTuneVolume.isEnabled()) {
                SettingsRefresher settingsRefresher = TaskExecutor.networkTask;
                int volume = settingsRefresher.getInt("121", 100);
                // Only a positive direction raises the volume; zero or negative lowers it by 2.
                // Example: 99 raised gives 101, which is clamped to 100.
                int newVolume = direction > 0 ? volume + 2 : volume - 2;
                settingsRefresher.putNumber("121", Math.max(0, Math.min(100, newVolume)));
                // The player must re-read the stored setting for the new value to take effect.
                basePlayer.restoreVolume();
            } else {
                if (audioManager == null) {
                    audioManager = (AudioManager) BaseApplication.instance.getSystemService(Context.AUDIO_SERVICE);
                }
                if (audioManager.isVolumeFixed()) {
                    return false;
                }
                // direction goes straight to adjustStreamVolume; flags 0 means no system volume UI
                // is shown.
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 0);
            }
            return true;
        } catch (SecurityException unused) {
            return false;
        }
    }

    public static String stripHtml(String str) {
        if (str == null) {
            return "";
        }
        String string = Html.fromHtml(str).toString();
        // U+FFFC is the object replacement character that Html.fromHtml leaves for embedded
        // objects such as images; it is removed before trimming.
        if (string.contains("\ufffc")) {
            string = string.replace("\ufffc", "");
        }
        return string.trim();
    }

    /**
     * If package info cannot be read, the current time is used and cached as well, so later calls
     * keep returning that value for the rest of the process.
     */
    public static long getInstallTime() {
        Long cached = installTime;
        if (cached != null) {
            return cached.longValue();
        }
        try {
            PackageManager packageManager = BaseApplication.instance.getPackageManager();
            if (packageManager != null) {
                PackageInfo packageInfo = packageManager.getPackageInfo(BaseApplication.instance.getPackageName(), 0);
                if (packageInfo != null) {
                    long firstInstallTime = packageInfo.firstInstallTime;
                    installTime = firstInstallTime;
                    return firstInstallTime;
                }
            }
        } catch (Exception e) {
            AnalyticsLogger.logException(e);
        }
        long now = System.currentTimeMillis();
        installTime = now;
        return now;
    }

    public static int getVersionCode() {
        if (versionCode == null) {
            try {
                Application application = BaseApplication.instance;
                versionCode = Integer.valueOf(application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode);
            } catch (Exception unused) {
                // Fallback when the package manager lookup throws: the application's own reported
                // version code.
                versionCode = Integer.valueOf(BaseApplication.instance.getVersionCode());
            }
        }
        return versionCode.intValue();
    }

    /**
     * The first null check is unsynchronized. Inside the lock the id is re-read from the main
     * prefs, so a thread that loses the race picks up the id the first thread stored instead of
     * generating another.
     */
    public static String getDeviceId() {
        if (cachedId == null) {
            String string;
            synchronized (AppState.class) {
                AppSettings mainPrefs = AppSettings.mainPrefs;
                string = AppSettings.getString$default(mainPrefs, false, 1, null);
                if (string == null || string.isEmpty()) {
                    string = RandomText.generate((RandomText) ((n0.DefaultVault) vault).random, 0, null, 3);
                    AppSettings.Companion.set(mainPrefs, string);
                    // The new id is also encoded and passed to ee.Cache.store.
                    ee.Cache.store(RandomText.instance.encode(string));
                }
            }
            cachedId = string;
        }
        return cachedId;
    }
}
