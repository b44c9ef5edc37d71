/*
 * Builds the program list for one channel row and page, then posts an EpgResultTask to the main
 * handler with the cache key, request index and target row. When isThrottled returns false, a page
 * starting outside a window around now gets a single two-hour placeholder instead of real data.
 * Otherwise, programs come from TaskExecutor.cacheTask.fillRange, with a two-hour no-guide
 * placeholder when that returns nothing.
 */
package app.epg;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.core.BaseApplication;
import app.data.TaskExecutor;
import app.model.Channel2;
import app.model.Program;
import app.scheduler.AppScheduler;
import app.time.Durations;



import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import player.unott.R;


public final class LoadEpgTask extends Lambda implements Function0 {
    public final EpgChannelView view;
    public final String cacheKey;
    /**
     * The value of the session's requestCounter at the moment the row asked for data.
     */
    public final int index;
    public final EpgSession state;
    public final Channel2 channel;

    public LoadEpgTask(Channel2 channel, EpgSession epgSession, String str, int index, EpgChannelView epgChannelView) {
        super(0);
        this.channel = channel;
        this.state = epgSession;
        this.cacheKey = str;
        this.index = index;
        this.view = epgChannelView;
    }

    @Override
    public Object invoke() {
        List<Program> programs;
        // The page range is read when the task runs, not when it was created.
        long startTime = this.state.startTime;
        long endTime = this.state.endTime;
        boolean outsideFreeWindow = false;
        if (!BaseApplication.getInstance().isThrottled()) {
            // Without the check passing, only programs from 4 hours back to 10 hours ahead are shown
            long earliest = System.currentTimeMillis() + AppScheduler.timeOffset - Durations.hours(4);
            long latest = Durations.hours(10) + (System.currentTimeMillis() + AppScheduler.timeOffset);
            // The page start must lie between now minus 4 hours and now plus 10 hours, ends
            // inclusive; a start 5 hours back falls outside.
            outsideFreeWindow = !(startTime <= latest && earliest <= startTime);
        }
        if (outsideFreeWindow) {
            // Program takes times as int seconds, so the millisecond values are divided by 1000;
            // the placeholder spans the first 2 hours of the page.
            long millisPerSecond = 1000;
            Program program = new Program(BaseApplication.getInstance().getString(R.string.feature_requires_premium),
                    (int) (startTime / millisPerSecond), (int) ((Durations.hours(2) + startTime) / millisPerSecond), this.channel.id);
            program.kind = 6;
            programs = Collections.singletonList(program);
        } else {
            ArrayList<Program> loaded = new ArrayList<>();
            TaskExecutor.cacheTask.fillRange(loaded, this.channel, startTime, endTime, false);
            // An empty result still gets one entry, so the row shows the no-guide text instead of
            // nothing.
            if (loaded.isEmpty()) {
                long millisPerSecond = 1000;
                Program placeholder = new Program(BaseApplication.getInstance().getString(R.string.no_teleguide),
                        (int) (startTime / millisPerSecond), (int) ((Durations.hours(2) + startTime) / millisPerSecond), this.channel.id);
                placeholder.kind = 6;
                loaded.add(placeholder);
            }
            programs = loaded;
        }
        // The delay is fixed at -1, so the result is posted with no delay.
        long delay = Integer.valueOf(-1).longValue();
        // Both kinds of list reach this point; the three leading nulls are passed as they stand.
        EpgResultTask resultTask = new EpgResultTask(null, null, null, this.state, this.cacheKey, programs, this.index, this.view);
        if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(resultTask);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(resultTask, delay);
        }
        return Unit.INSTANCE;
    }
}
