/*
 * Deferred reload task that ExoPlayerAdapter posts to the main handler after an EXTM3U playback
 * error. When it runs, it checks that the surface view is still attached. It then rebuilds the
 * adapter's media source as a FILE stream from the stored url and channel, and restarts playback.
 */
package app.player;

import android.view.View;

import b5.u1_2;

import app.model.Channel2;
import app.playback.MediaSourceBuilder;
import app.playback.PlayerFactory;
import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

public final class ReloadRunnable implements Runnable {
    public final ExoPlayerAdapter adapter;
    /**
     * Held weakly so a queued task does not keep the view alive. A null reference means no view
     * check is made.
     */
    public final WeakReference surfaceRef;

    @Override
    public final void run() {
        try {
            if (surfaceRef != null) {
                View surfaceView = (View) surfaceRef.get();
                boolean isLaidOut;
                WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
                // A collected view, or one not attached to a window, cancels the reload silently.
                if (surfaceView == null || !ViewCompat.Api19Impl.isAttachedToWindow(surfaceView)) {
                    isLaidOut = false;
                } else {
                    isLaidOut = true;
                }
                if (!isLaidOut) {
                    return;
                }
            }
            ExoPlayerAdapter adapter = this.adapter;

            u1_2 p = adapter.exoPlayer;
            if (p != null) {
                MediaSourceBuilder builder = MediaSourceBuilder.INSTANCE;
                WeakReference<Channel2> sourceRef = adapter.sourceRef;
                // The channel may be null if it was collected. The url is whatever setDataSource
                // stored last, so a source set after the error is the one reloaded.
                p.a0(builder.build(builder, adapter.context,
                        adapter.sourceUrl,
                        PlayerFactory.StreamType.FILE, sourceRef != null ? sourceRef.get() : null, null, null, null, 112));
            }
            // Same c() then b(true) order as setDataSource. Each step re-reads exoPlayer in case
            // release cleared it.
            u1_2 p2 = adapter.exoPlayer;
            if (p2 != null) {
                p2.c();
            }
            u1_2 p3 = adapter.exoPlayer;
            if (p3 != null) {
                p3.b(true);
            }
        } catch (Exception e) {
            // Failures are logged through AppScheduler instead of being thrown on the main thread.
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public ReloadRunnable(WeakReference leadingRef, WeakReference surfaceRef, WeakReference trailingRef, ExoPlayerAdapter adapter) {
        this.surfaceRef = surfaceRef;
        this.adapter = adapter;
    }
}
