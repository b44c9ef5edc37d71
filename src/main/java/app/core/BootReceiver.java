package app.core;

import android.content.IntentFilter;

import strings.StringDecoder;

/**
 * The application's run-time component. Made once, on first use of BaseApplication.appComponent,
 * it registers MainLaunchReceiver with the application for the action that receiver checks.
 */
public final class BootReceiver {
    public final BaseApplication app;
    public final MainLaunchReceiver launchReceiver;

    public BootReceiver(BaseApplication app) {
        this.app = app;
        this.launchReceiver = new MainLaunchReceiver(app);
        app.registerReceiver(launchReceiver, new IntentFilter(StringDecoder.decode(-2403481239719L)));
    }
}
