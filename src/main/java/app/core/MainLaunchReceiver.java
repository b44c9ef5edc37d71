/*
 * Starts MainActivity in a new task when a broadcast with one specific action arrives, provided
 * the RUN_AT_BOOT setting is on and the application's watchdog is not active. The launch is logged
 * to analytics first, and any exception from logging or starting is passed to AppScheduler instead
 * of escaping onReceive.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.launch.AnalyticsLogger;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import strings.StringDecoder;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * Starts MainActivity when the matching broadcast arrives, the setting is on
 * and the watchdog is not active.
 */
public final class MainLaunchReceiver extends BroadcastReceiver {
    public final BaseApplication app;

    public MainLaunchReceiver(BaseApplication app) {
        super();
        this.app = app;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseApplication application = this.app;

        StringDecoder.decode(-2356236599463L);
        StringDecoder.decode(-2373416468647L);
        String action = intent.getAction();
        // The hash comparison is a cheap pre-filter and equals confirms the exact action; a null
        // action skips everything.
        if (action != null && action.hashCode() == -1454123155 && action.equals(StringDecoder.decode(-2403481239719L))
                && AppSettings.getBoolean$default(AppSettings.RUN_AT_BOOT, false, 1, null)
                && !application.getWatchdog().isActive()) {
            try {
                AnalyticsLogger.logEvent(StringDecoder.decode(-2540920193191L));
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an activity.
                Intent launch = (new Intent(context, MainActivity.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                application.startActivity(launch);
            } catch (Exception e) {
                AppScheduler.INSTANCE.logError(e, null);
            }
        }
    }
}
