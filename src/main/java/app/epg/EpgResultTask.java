package app.epg;

import java.util.List;

import app.model.Program;
import app.scheduler.AppScheduler;
import kotlin.Pair;

/**
 * Takes a guide row's loaded programmes on the main thread: they are cached for the row's key,
 * and laid out in the row while no newer layout of the guide (requestCounter) has begun. The first
 * three arguments are not used by the guide and are passed as null.
 */
public final class EpgResultTask implements Runnable {
    public final EpgSession state;
    public final String cacheKey;
    public final List<Program> programs;
    public final int index;
    public final EpgChannelView view;

    public EpgResultTask(Object unused, Object unused2, Object unused3, EpgSession state, String cacheKey, List<Program> programs, int index, EpgChannelView view) {
        this.state = state;
        this.cacheKey = cacheKey;
        this.programs = programs;
        this.index = index;
        this.view = view;
    }

    @Override
    public void run() {
        this.state.programCache.put(this.cacheKey, new Pair<>(System.currentTimeMillis() + AppScheduler.timeOffset, this.programs));
        if (this.state.requestCounter.get() == this.index) {
            this.view.layoutPrograms(this.state, this.programs);
        }
    }
}
