/*
 * Background lookup of the program to play once the current one has run past its length, posted by
 * PlayerHudUpdater.updateCurrentShow. If the channel's cache returns a record, playback of it is
 * queued on the activity's panel controller.
 */
package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.TaskExecutor;
import app.event.CacheRecord;
import app.model.Program;

public final class ProgramFetchLambda extends Lambda implements Function0 {
    public final Program program;

    public final PlayerHudUpdater updater;

    public ProgramFetchLambda(Program program, PlayerHudUpdater playerHudUpdater) {
        super(0);
        this.program = program;
        this.updater = playerHudUpdater;
    }

    @Override
    public final Object invoke() {
        // Example: end 7,200,000 and duration 3,600,000 give 5,400,000, the program's midpoint,
        // which is the time passed to findAtOrAfter.
        long lookupTime = this.program.getEnd() - this.program.durationMs() / 2;
        CacheRecord record = TaskExecutor.cacheTask.findAtOrAfter(this.updater.state.channel, lookupTime, true);
        if (record != null) {
            PlayerHudUpdater updater = this.updater;
            ScheduledTaskQueue taskQueue = updater.activity.panelController;
            Function0<Unit> plays = new PlayProgramAction(updater, record);
            if (!taskQueue.activity.isFinishing()) {
                // Queued with a 20 ms delay, no condition and onlyIfIdle set, so it is dropped if
                // the panel queue already holds tasks; the null target time posts the adding task
                // at once.
                taskQueue.postDelayed2(new DelayedQueueTask(taskQueue,
                        20L,
                        null, plays, false, true),
                        null);
            }
        }
        return Unit.INSTANCE;
    }
}
