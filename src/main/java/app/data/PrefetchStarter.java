/*
 * Starts ChannelWorkers.WORKER on a fresh thread each time it runs.
 */
package app.data;

import app.store.ChannelWorkers;

public final class PrefetchStarter implements Runnable {

    public static final PrefetchStarter instance = new PrefetchStarter();

    @Override
    public final void run() {
        new Thread(ChannelWorkers.WORKER).start();
    }
}
