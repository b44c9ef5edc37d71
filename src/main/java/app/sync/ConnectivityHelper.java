package app.sync;

import android.content.Context;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.core.BaseApplication;
import app.data.TaskExecutor;
import app.settings.AppSettings;
import app.store.ChannelWorkers;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Singleton holding the connectivity check, the channel-number decision and the background
 * refresh trigger.
 */
public final class ConnectivityHelper {
    public static final ConnectivityHelper INSTANCE = new ConnectivityHelper();

    // SimpleDateFormat is not thread-safe, so every thread gets its own instance
    public static final ThreadLocal<SimpleDateFormat> dayFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault());
        }
    };

    /**
     * Each call schedules TaskExecutor work and then starts a new thread for
     * ChannelWorkers.WORKER. Repeated calls start repeated threads.
     */
    public final void refreshInBackground() {
        TaskExecutor.scheduleNow(TaskExecutor.INSTANCE, 0, 1);
        new Thread(ChannelWorkers.WORKER).start();
    }

    /**
     * Returns def when there is no active network or its capabilities cannot be read. Otherwise
     * returns true only if the network has one of transports 0 to 4.
     */
    public final boolean isConnected(boolean def) {
        BaseApplication NULL_INSTANCE = BaseApplication.NULL_INSTANCE;
        // The manager is looked up on every call; nothing is cached.
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return def;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return def;
        }
        return networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(2) || networkCapabilities.hasTransport(4);
    }

    // Thrown without capturing a stack trace
    public static final class NoStackNullPointerException extends NullPointerException {
        @Override // java.lang.Throwable
        public Throwable fillInStackTrace() {
            return this;
        }
    }

    /**
     * Whether channel numbers are shown (SHOW_CHANNEL_NUMBERS). A mode of -1 always gives false and
     * 1 always gives true. Any other mode gives true when the channels are sorted by number. Otherwise it gives true only when the app is throttled and
     * tryEnableTouchMode returns false.
     */
    public final boolean shouldUseNetwork() {
        AppSettings syncMode = AppSettings.SHOW_CHANNEL_NUMBERS;
        boolean z2 = false;
        int i = AppSettings.getInt$default(syncMode, false, 1, null);
        if (i != -1) {
            if (i != 1 && !Intrinsics.areEqual(SettingFlags.sortMode, "numb")) {
                BaseApplication NULL_INSTANCE = BaseApplication.NULL_INSTANCE;
                // tryEnableTouchMode runs only when the app is throttled, because || stops early.
                if (!BaseApplication.getInstance().isThrottled() || UiUtils.INSTANCE.tryEnableTouchMode(null)) {
                    return z2;
                }
            }
            z2 = true;
        }
        return z2;
    }
}
