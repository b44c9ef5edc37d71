/*
 * Posts a delayed ChannelRemovalAction for the stored channel item through the shared task
 * executor. The posting is unconditional, so each call schedules another removal task.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.data.ChannelRemovalAction;
import app.data.TaskExecutor;
import app.media.ChannelItem;

public final class ScheduleUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelItem state;

    public ScheduleUpdateAction(ChannelItem channelItem) {
        super(0);
        this.state = channelItem;
    }

    @Override
    public Unit invoke() {
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        ChannelRemovalAction removal = new ChannelRemovalAction(this.state);
        // The same delay value of 10 is used as in ScheduleRefreshAction2.
        taskExecutor.postDelayedTask(10, removal);
        return Unit.INSTANCE;
    }
}
