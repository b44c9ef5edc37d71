/*
 * Runnable that seeks the session's activity by delayMs, unless the tracked activity has been
 * collected or is finishing. Any exception is logged rather than thrown, since an exception
 * escaping a Runnable on the main handler would end the app's main loop.
 */
package app.launch;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

public final class ActivityFinishTask implements Runnable {

    /**
     * Null when no activity was tracked, and in that case run seeks unconditionally.
     */
    public final WeakReference activityRef;
    public final long delayMs;
    public final BasePlayer player;

    @Override
    public final void run() {
        try {
            WeakReference ref = this.activityRef;
            // Skips the seek only when a tracked activity is gone or finishing
            if (ref != null) {
                Activity activity = (Activity) ref.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
            }
            player.state.activity.seekBy(delayMs);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    /**
     * Only the third reference is kept as activityRef, so callers pass the activity reference in
     * that position.
     */
    public ActivityFinishTask(WeakReference reference, WeakReference reference1, WeakReference reference2, long delayMs,
            BasePlayer player) {
        this.activityRef = reference2;
        this.delayMs = delayMs;
        this.player = player;
    }
}
