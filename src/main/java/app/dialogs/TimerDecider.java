package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.scheduler.AppScheduler;
import app.model.Channel2;
import app.model.Program;
import app.sync.ChannelOpener;

public final class TimerDecider extends Lambda implements Function2 {
    public final Activity $activity;

    public TimerDecider(Activity activity) {
        super(2);
        this.$activity = activity;
    }

    /**
     * The arguments must be a Channel2 and a Program, in that order. The channel opens directly
     * only when both checks pass and the program starts before now plus UPCOMING_WINDOW_MS. Every
     * other case shows the program's option sheet.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        Channel2 channel = (Channel2) o;
        Program program = (Program) o1;
        if (program.getStart() > channel.getArchiveStart()) {
            long startTime = program.getStart();
            if (startTime < System.currentTimeMillis() + AppScheduler.timeOffset) {
                ChannelOpener.openProgram$default(ChannelOpener.INSTANCE, this.$activity, channel, program, null, 8);
                return Unit.INSTANCE;
            }
        }
        new ShowSheetBuilder(program, this.$activity, null, 4).showOptions();
        return Unit.INSTANCE;
    }
}
