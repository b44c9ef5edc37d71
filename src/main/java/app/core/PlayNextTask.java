/*
 * Background half of an item switch, queued by playVod on TaskExecutor. invoke asks
 * TaskExecutor.ioTask.getItemPath for the channel's path and hands the outcome to the main handler
 * as one of two runnables carrying the controller.
 */
package app.core;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.data.TaskExecutor;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;

/**
 * Resolves the item's url and reports back on the main handler. It posts FinishRunnable, which
 * closes the player, when resolution returns null, otherwise UpdatePlaybackRunnable with the url
 * and autoStart.
 */
public final class PlayNextTask extends Lambda implements Function0 {
    public final ChannelItem channel;
    public final VodPlayerController controller;
    public final boolean autoStart;

    @Override
    public Object invoke() {
        String url = TaskExecutor.ioTask.getItemPath(channel, false);
        if (url == null) {
            VodPlayerController target = controller;
            // This is always -1, so each branch takes post, and the task runs as soon as the main
            // looper reaches it.
            long delay = Integer.valueOf(-1).longValue();
            FinishRunnable task = new FinishRunnable(null, null, null, target);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }
        } else {
            VodPlayerController target = controller;
            ChannelItem item = channel;
            boolean start = autoStart;
            long delay = Integer.valueOf(-1).longValue();
            // item, url and autoStart travel together, so the main-thread update applies the path
            // resolved for this exact channel.
            UpdatePlaybackRunnable task = new UpdatePlaybackRunnable(null, null, null, target, item, url, start);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * autoStart is playVod's third argument, carried unchanged into UpdatePlaybackRunnable.
     */
    public PlayNextTask(ChannelItem channel, VodPlayerController controller, boolean autoStart) {
        super(0);
        this.channel = channel;
        this.controller = controller;
        this.autoStart = autoStart;
    }
}
