/*
 * Finishes a pane removal on the main thread. removePane has already taken the pane out of the
 * panes list and released its player, and the view leaves activity.holderLayout only when this
 * task runs. The animate flag, chosen by the caller, decides whether this task also schedules a
 * StudioRefreshTaskAlt that holds only a weak reference to the holder.
 */
package studio.daldefen.ottnavigator;

import kotlin.Lazy;
import android.os.Handler;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.core.StudioRefreshTaskAlt;
import app.scheduler.AppScheduler;

import strings.StringDecoder;

import playerui.PlayerPane;


/**
 * Runs on the main handler after removePane and detaches the pane's view from the holder. When
 * animate is false, it also posts a StudioRefreshTaskAlt that lays the remaining panes out again. Errors are reported, not
 * thrown.
 */
public final class RemovePaneTask implements Runnable {
    public final StudioActivity activity;
    public final PlayerPane pane;
    /**
     * True from openChannels, which posts its own layout task after adding the new panes; false
     * from RemoveAction.
     */
    public final boolean animate;

    public RemovePaneTask(WeakReference reference, WeakReference reference1, WeakReference reference2, StudioActivity studioActivity, PlayerPane playerPane, boolean z) {
        this.activity = studioActivity;
        this.pane = playerPane;
        this.animate = z;
    }

    @Override
    public final void run() {
        try {
            FrameLayout frameLayout = this.activity.holderLayout;
            if (frameLayout == null) {
                StringDecoder.decode(-3717741232295L);
                frameLayout = null;
            }
            frameLayout.removeView(this.pane);
            if (!this.animate) {
                AppScheduler scheduler = AppScheduler.INSTANCE;
                FrameLayout frameLayout2 = this.activity.holderLayout;
                if (frameLayout2 == null) {
                    StringDecoder.decode(-3747806003367L);
                    frameLayout2 = null;
                }
                // The delay is -1, so the check below always takes the post branch and the refresh
                // runs on a later turn of the main queue.
                long jLongValue = Integer.valueOf(-1).longValue();
                WeakReference weakReference = frameLayout2 != null ? new WeakReference<>(frameLayout2) : null;
                StudioRefreshTaskAlt paneCleanupTask = new StudioRefreshTaskAlt(null, weakReference, null, this.activity);
                if (jLongValue <= 0) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(paneCleanupTask);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(paneCleanupTask, jLongValue);
                }
            }
        } catch (Exception e) {
            // Failures are logged instead of escaping from the handler callback.
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
