package app.playback;

import app.display.PlayerSession;

import b5.u1_2;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;

/**
 * Posted by the listener's A() callback (first frame rendered) so PlayerActivity.resumePlayback runs
 * on the main handler. Exceptions go to
 * AppScheduler.logError.
 */
public final class ActivityRetryTask implements Runnable {
    public final MediaPlayerController controller;
    public ActivityRetryTask(
            WeakReference<MediaPlayerController> controller,
            WeakReference<PlayerSession> playerActivity,
            WeakReference<u1_2> player,
            MediaPlayerController target) {
        this.controller = target;
    }
    @Override
    public final void run() {
        try {
            controller.state.activity.resumePlayback();

        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);

        }
    }

}
