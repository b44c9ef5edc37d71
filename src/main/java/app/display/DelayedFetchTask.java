/*
 * Runnable that starts playback of a stored channel and program on a later turn. run passes the
 * channel, program, breadcrumb and stream id to playChannel on the handler's session activity,
 * with a final true, and logs any exception through AppScheduler instead of throwing it.
 */
package app.display;

import java.lang.ref.WeakReference;

import app.launcher.Bread;
import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;

public final class DelayedFetchTask implements Runnable {

    public final PlaybackErrorHandler service;

    public DelayedFetchTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, PlaybackErrorHandler handler, Channel2 channel2, Program program, Bread breadcrumb, long streamId) {
        service = handler;
        request = channel2;
        target = program;
        info = breadcrumb;
        time = streamId;
    }

    public final Channel2 request;

    public final Program target;

    public final Bread info;

    public final long time;

    @Override
    public final void run() {
        try {
            this.service.state.activity.playChannel(request, target, info, time, true);
        } catch (Exception e) {
            // Errors are logged, not rethrown, so the thread that runs this task keeps going.
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
