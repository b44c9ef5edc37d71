/*
 * Reads the player value from the application's PlayerHolder when one exists and discards the
 * result. Any exception is logged through AppScheduler instead of escaping.
 */
package app.data;

import java.lang.ref.WeakReference;

import app.core.BaseApplication;
import app.premium.PlayerHolder;
import app.scheduler.AppScheduler;

public final class ProfileRefreshTask implements Runnable {
    @Override
    public final void run() {
        try {
            PlayerHolder holder = BaseApplication.getInstance().appSettings;
            if (holder != null) {
                holder.player.getValue();
            }
        } catch (Exception exception) {
            AppScheduler.INSTANCE.logError(exception, null);
        }
    }

    public ProfileRefreshTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3) {
    }
}
