/*
 * Adapts a three-argument group, channel and program callback into a call that opens that program
 * for the activity given at construction.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.sync.ChannelOpener;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.Program;

public final class ActivityActionHandler extends Lambda<Unit> implements Function3<ChannelGroup, Channel2, Program, Unit> {
    public final Activity activity;

    @Override
    public Unit invoke(ChannelGroup group, Channel2 channel, Program item) {
        // openProgram takes its arguments in a different order: the activity first, then the
        // channel and the program, with the group last.
        ChannelOpener.INSTANCE.openProgram(this.activity, channel, item, group);
        return Unit.INSTANCE;
    }

    public ActivityActionHandler(Activity activity) {
        super(3);
        this.activity = activity;
    }
}
