package app.store;

import app.data.ThrottledTask;

/**
 * The worker that the background refresh starts on a new thread: ConnectivityHelper starts it
 * at once, PrefetchStarter when TaskExecutor's scheduled run comes due. It is the integrity
 * checks' delayed failure, ThrottledTask, which suspends TaskExecutor and then fails.
 */
public final class ChannelWorkers {
    public static final Runnable WORKER = ThrottledTask.INSTANCE;

    private ChannelWorkers() {
    }
}
