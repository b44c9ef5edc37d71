// Stand-in for the app's self-update check against its developer's server, which is not rebuilt: the check finds no update.
package app.launch;

import java.lang.ref.WeakReference;

import app.core.BaseApplication;

/**
 * Posted on the main thread by StartupTask when the auto-update setting is on, outside unsafe
 * mode and TV devices. The developer's update service is not rebuilt, so the check finds no newer
 * version and offers nothing; nothing is fetched.
 */
public final class AutoUpdateTask implements Runnable {
    public final BaseApplication application;

    /** Only the application is kept; the weak references are not stored. */
    public AutoUpdateTask(WeakReference ownerRef, WeakReference targetRef, WeakReference activityRef, BaseApplication application) {
        this.application = application;
    }

    @Override
    public final void run() {
        // No update service answers, so there is no update to offer.
    }
}
