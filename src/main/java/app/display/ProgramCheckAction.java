/*
 * Compares the program now resolved for the session with the one cached in session.streamState. A
 * match on title, start time, end time and description counts one more use and posts a ReportTask
 * for the holder on the main handler. Otherwise a new holder replaces the cache, and the callback
 * hears of the new program.
 */
package app.display;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.event.CacheRecord;
import app.model.Channel2;
import app.scheduler.AppScheduler;

public final class ProgramCheckAction extends Lambda implements Function0 {
    public final PlayerSession session;

    public final Function1<CacheRecord, Unit> callback;

    public ProgramCheckAction(PlayerSession playerSession, Function1<? super CacheRecord, Unit> function1) {
        super(0);
        this.session = playerSession;
        this.callback = (Function1<CacheRecord, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        PlayerSession e = this.session;
        Channel2 channel2 = e.channel;
        CacheRecord program = PlayerSession.resolveStream$default(e, false, 1);
        CachedProgramHolder holder = this.session.streamState;
        CacheRecord previous = holder.program;
        // Titles and descriptions use Intrinsics.areEqual, so two nulls count as equal; a null
        // record on either side goes to the replacement branch.
        if (previous != null && program != null && Intrinsics.areEqual(previous.title, program.title)
                && previous.startTime == program.startTime && previous.endTime == program.endTime
                && Intrinsics.areEqual(previous.description, program.description)) {
            holder.useCount += 1;
            if (holder.program != null) {
                AppScheduler appScheduler = AppScheduler.INSTANCE;
                PlayerSession playerSession = this.session;
                // The delay is always -1, so the task is posted to run next on the main handler
                // rather than delayed.
                long delayMillis = Integer.valueOf(-1).longValue();
                ReportTask delayedTask = new ReportTask(null, null, null, holder, playerSession);
                if (delayMillis <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(delayedTask);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(delayedTask, delayMillis);
                }
            }
        } else {
            // A null resolved program is cached too, leaving an empty holder, so the next real
            // program is not reported through the callback.
            this.session.streamState = new CachedProgramHolder(channel2.epgId, program);
            // The callback fires only on a change between two real programs: when the previous
            // holder was empty, the first resolved program is cached without it.
            if (program != null && holder.program != null) {
                Function1<CacheRecord, Unit> callback = this.callback;
                if (callback != null) {
                    callback.invoke(program);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
