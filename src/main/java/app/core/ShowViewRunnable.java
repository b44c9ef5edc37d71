/*
 * Runnable that makes the player activity's blackEffectView visible. It does nothing when that
 * view is null and logs any exception through AppScheduler.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.PlayerActivity;
import app.scheduler.AppScheduler;

public final class ShowViewRunnable implements Runnable {
    public final PlayerActivity activity;

    public ShowViewRunnable(WeakReference first, WeakReference second, WeakReference third, PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            View view = this.activity.blackEffectView;
            if (view != null) {
                // 0 is View.VISIBLE.
                view.setVisibility(0);
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }

    }
}
