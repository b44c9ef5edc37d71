/*
 * Runnable that prepares the player with a URL and then runs a callback. When the start offset is
 * over one second and the stream is not archive-by-URL, it also posts an ActivityFinishTask to
 * seek by that offset, tied weakly to the activity. Errors are logged rather than thrown.
 */
package app.launch;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import android.os.Handler;



import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.PlayerActivity;

import app.scheduler.AppScheduler;

public final class PlaybackStartTask implements Runnable {

    public final BasePlayer player;
    public final String url;
    public final long delayMs;
    public final Function0 callback;

    @Override
    public final void run() {
        try {
            this.player.prepareUrl(url);
            // An offset of 1000 ms or less skips the seek; 1500 would seek by 1500 ms.
            if (delayMs > 1000L && !this.player.isDirectStream()) {
                PlayerActivity activity = this.player.state.activity;
                // delay is -1, so the seek task is posted immediately after prepareUrl returns.
                long delay = Integer.valueOf(-1).longValue();
                // The activity is held weakly so the pending seek does not keep it alive; a null
                // activity leaves the reference null, and ActivityFinishTask then seeks
                // regardless.
                WeakReference reference = activity != null ? new WeakReference<>(activity) : null;
                ActivityFinishTask task = new ActivityFinishTask(null, null, reference, delayMs, this.player);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                }
            }
            // Runs even when no seek was posted; an exception from prepareUrl skips the callback.
            callback.invoke();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public PlaybackStartTask(WeakReference reference, WeakReference reference1, WeakReference reference2, BasePlayer player,
            String url, long delayMs, Function0 callback) {
        this.player = player;
        this.url = url;
        this.delayMs = delayMs;
        this.callback = callback;
    }
}
