/*
 * Makes the SearchDialog's recent-queries button visible (0 is View.VISIBLE) and logs any
 * exception. LoadPlaylistAction posts it to the main handler after storing the queries.
 */
package app.dialogs;

import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

public final class ShowViewRunnable implements Runnable {
    public final SearchDialog holder;

    @Override
    public final void run() {
        try {
            holder.views.recentButton.setVisibility(0);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public ShowViewRunnable(WeakReference first, WeakReference second,
                            WeakReference third, SearchDialog holder) {
        this.holder = holder;
    }
}
