/*
 * Reports how far playback of a cached program has got, once its holder's useCount reaches 1. It
 * works out elapsed time from the offset-adjusted clock in state 0, or from time shift plus player
 * position otherwise, and converts it to whole seconds. It then schedules a ChannelCacheUpdater
 * through AppScheduler: state 0 wraps the record in a Program, while state 1 passes the record
 * itself.
 */
package app.display;

import java.lang.ref.WeakReference;

import app.data.ChannelCacheUpdater;
import app.event.CacheRecord;
import app.model.Program;
import app.scheduler.AppScheduler;

public final class ReportTask implements Runnable {
    public final CachedProgramHolder holder;
    public final PlayerSession state;

    public ReportTask(WeakReference providerRef, WeakReference focusRef, WeakReference controllerRef, CachedProgramHolder holder, PlayerSession state) {



        this.holder = holder;
        this.state = state;
    }

    @Override
    public final void run() {
        try {
            CachedProgramHolder localHolder = holder;
            CacheRecord cache = localHolder.program;
            PlayerSession session = state;
            // Nothing is reported until the same program has been seen again (useCount at least 1).
            if (localHolder.useCount >= 1) {


                long elapsed;
                if (session.state == 0) {
                    elapsed = (System.currentTimeMillis() + AppScheduler.timeOffset) - cache.startTime;
                } else {
                    elapsed = session.shiftMs + session.activity.getPlayer().getPosition();
                }

                // States other than 0 and 1 compute the time but schedule nothing.
                switch (session.state) {
                    case 0:
                        Program program = new Program(cache);
                        // Integer division truncates, so 95500 ms gives 95 seconds.
                        Integer seconds = (int) (elapsed / 1000);
                        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ChannelCacheUpdater(null, null, program, seconds), 1);
                        break;
                    case 1:
                        Integer seconds2 = (int) (elapsed / 1000);
                        AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ChannelCacheUpdater(null, cache, null, seconds2), 1);
                        break;
                }
            }
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }
}
