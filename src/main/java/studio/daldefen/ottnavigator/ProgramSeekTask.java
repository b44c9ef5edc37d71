package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.core.SafeSeekTask;
import app.launch.BasePlayer;
import app.model.Program;
import app.scheduler.AppScheduler;

/**
 * Runs on the executor for an archive program started without a seek: where the watch history
 * says the program was left (seconds from its start), the player seeks there on the main thread.
 * A program never watched, or left at its start, plays from the start.
 */
public final class ProgramSeekTask extends Lambda implements Function0 {
    public final Program program;
    public final BasePlayer player;

    public ProgramSeekTask(Program program, BasePlayer player) {
        super(0);
        this.program = program;
        this.player = player;
    }

    @Override
    public Object invoke() {
        Integer seconds = com.facebook.imageutils.c_2.B(com.facebook.imageutils.c_2.l, null, program.getRecord(), 0);
        if (seconds != null && seconds > 0) {
            SafeSeekTask task = new SafeSeekTask(null, null, null, player, seconds * 1000L);
            ((Handler) AppScheduler.mainHandler.getValue()).post(task);
        }
        return Unit.INSTANCE;
    }
}
