/*
 * Runs on the main handler and starts playback of one channel, with its breadcrumb, on the
 * handler's session activity. Any Exception from the start is passed to AppScheduler.logError, so
 * it never reaches the looper. PlaybackErrorHandler.launchPlayer creates and posts it.
 */
package app.display;

import app.model.Channel2;
import app.launcher.Bread;
import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlaybackRunnable implements Runnable {
    public final PlaybackErrorHandler val$handler;
    public final Channel2 val$channel;
    public final Bread val$breadcrumb;

    @Override
    public final void run() {
        try {
            PlaybackErrorHandler playbackErrorHandler = this.val$handler;
            PlayerActivity playerActivity = playbackErrorHandler.state.activity;
            Channel2 channel2 = this.val$channel;
            Bread bread = this.val$breadcrumb;
            PlayerActivity.startPlayback(playerActivity, 0, null, channel2, bread, 7, 0L, false, 96);
        } catch (Exception e) {
            // Logging here keeps a failed start from crashing the main thread.
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public PlaybackRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, PlaybackErrorHandler playbackErrorHandler, Channel2 channel2, Bread bread) {
        this.val$handler = playbackErrorHandler;
        this.val$channel = channel2;
        this.val$breadcrumb = bread;
    }
}
